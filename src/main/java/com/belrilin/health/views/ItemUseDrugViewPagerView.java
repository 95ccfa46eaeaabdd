/*
 * Shows one medication entry: a drug name, a frequency text, and a list of dose rows appended to
 * an inner container. setDrug and setUseDrugCount fill the two header texts. setCountAndDose
 * inflates one row per dose and labels each with an ordinal that convCh builds from string
 * resources. Rows are only ever appended, so calling setCountAndDose twice on the same view leaves
 * both sets of rows.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;

import java.util.List;

public class ItemUseDrugViewPagerView extends LinearLayout {
    private TextView mTvDrug;
    private TextView mTvDrugTime;
    private LinearLayout mAutoLl;
    private Context mContext;

    public ItemUseDrugViewPagerView(Context context) {
        this(context, null);
    }

    public ItemUseDrugViewPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemUseDrugViewPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(mContext, R.layout.item_use_drug_view_pagere_view, null);
        mTvDrug = (TextView) view.findViewById(R.id.tv_drug);
        mTvDrugTime = (TextView) view.findViewById(R.id.tv_drug_time);
        mAutoLl = (LinearLayout) view.findViewById(R.id.auto_ll);
        // Both header texts start empty until the setters run.
        mTvDrug.setText("");
        mTvDrugTime.setText("");
        addView(view);
    }

    public void setDrug(String drugName) {
        mTvDrug.setText(drugName == null ? "" : drugName);
    }

    public void setUseDrugCount(String count) {
        mTvDrugTime.setText(count);
    }

    public void setUseDrugCount(int count) {
        // Builds the frequency text with count between a fixed prefix and a fixed suffix, so count
        // 3 gives the prefix, then 3, then the suffix.
        mTvDrugTime.setText("每天" + count + "次");
    }


    /**
     * Adds count rows. Each of the three lists must hold at least count entries, or get(i) throws
     * IndexOutOfBoundsException. Row i takes the i-th time, dose and unit, and a count of zero or
     * less adds nothing.
     */
    public void setCountAndDose(int count, List<String> treatmentTimes,
                                List<String> poisonConsumptions, List<String> unitConsumptions) {
        for (int i = 0; i < count; i++) {

            // Inflated with no parent, so layout attributes on the row's root are dropped and
            // mAutoLl gives the row default params when it is added.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_use_drug_count, null);

            TextView tvFirst = (TextView) view.findViewById(R.id.tv_first);

            TextView tvFirstValue = (TextView) view.findViewById(R.id.tv_first_value);

            TextView tvDoseValue = (TextView) view.findViewById(R.id.tv_dose_value);

            TextView tvUnit = (TextView) view.findViewById(R.id.tv_unit);


            // Ordinals start at one: i = 0 calls convCh(1), which returns the R.string.one text,
            // and the label becomes the di string, that text and the count string joined together.
            String convertedCount = convCh(i + 1);

            tvFirst.setText(mContext.getString(R.string.di) + convertedCount + mContext.getString(R.string.count));
            tvFirstValue.setText(treatmentTimes.get(i));
            tvDoseValue.setText(poisonConsumptions.get(i));
            tvUnit.setText(unitConsumptions.get(i));

            mAutoLl.addView(view);
        }
    }

    /**
     * Maps 1 through 10 to their string resources. Any number outside that range, such as an
     * eleventh dose, gets a fixed placeholder string.
     */
    private String convCh(int count) {
        String convertedCh;
        switch (count) {
            case 1:
                convertedCh = mContext.getString(R.string.one);
                break;
            case 2:
                convertedCh = mContext.getString(R.string.two);
                break;
            case 3:
                convertedCh = mContext.getString(R.string.three);
                break;
            case 4:
                convertedCh = mContext.getString(R.string.four);
                break;
            case 5:
                convertedCh = mContext.getString(R.string.five);
                break;
            case 6:
                convertedCh = mContext.getString(R.string.six);
                break;
            case 7:
                convertedCh = mContext.getString(R.string.seven);
                break;
            case 8:
                convertedCh = mContext.getString(R.string.eight);
                break;
            case 9:
                convertedCh = mContext.getString(R.string.nine);
                break;
            case 10:
                convertedCh = mContext.getString(R.string.ten);
                break;
            default:
                convertedCh = "？？？？";
        }
        return convertedCh;
    }


}
