package com.belrilin.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;

/**
 * Row for one drug-plan entry. Each setter shows an empty string for null.
 */
public class DrugView extends LinearLayout {
    TextView mTvMedicineName, mTvFrequency, mTvStartTime, mTvUnit;
    public DrugView(Context context) {
        this(context, null);
    }


    public DrugView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DrugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated with no parent and added as the only child, so the params below
        // decide its size: full width and the height of its content.
        View view = View.inflate(context, R.layout.item_drug_plans, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mTvMedicineName = (TextView) view.findViewById(R.id.tv_medicine_name);
        mTvFrequency = (TextView) view.findViewById(R.id.tv_frequency);
        mTvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        mTvUnit = (TextView) view.findViewById(R.id.tv_unit);
        view.setLayoutParams(layoutParams);
        addView(view);

    }


    public void setMedicineName(String medicineName) {
        mTvMedicineName.setText(medicineName == null ? "" : medicineName);
    }

    public void setFrequency(String frequency) {
        mTvFrequency.setText(frequency == null ? "" : frequency);
    }

    public void setStartTime(String startTime) {
        mTvStartTime.setText(startTime == null ? "" : startTime);
    }

    public void setUnit(String unit) {
        mTvUnit.setText(unit == null ? "" : unit);
    }
}
