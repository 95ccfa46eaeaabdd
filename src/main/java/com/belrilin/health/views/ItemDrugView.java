package com.belrilin.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.health.R;

/**
 * Row for one drug record, inflated from item_drug_data.
 */
public class ItemDrugView extends LinearLayout {
    private TextView mTvDrug, mFrequency, mUseDrugFirst, mDosage;

    public ItemDrugView(Context context) {
        this(context, null);

    }

    public ItemDrugView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemDrugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.item_drug_data, null);
        LinearLayout.LayoutParams lineParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lineParms.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lineParms.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lineParms);

        mTvDrug = (TextView) view.findViewById(R.id.tv_drug);
        mFrequency = (TextView) view.findViewById(R.id.frequency);
        mUseDrugFirst = (TextView) view.findViewById(R.id.use_drug_first);
        mDosage = (TextView) view.findViewById(R.id.dosage);


        addView(view);
    }

    public void setData( String tvDrug, String frequency, String useDrugFirst, String dosage,String unit) {
        mTvDrug.setText( tvDrug==null?"":""+tvDrug);
        mFrequency.setText( frequency==null?"":""+frequency);
        // Only the part before the first comma is shown; for example, "a,b,c" gives "a". The row
        // shows it after the "first" string and a space.
        String firstItem = useDrugFirst == null ? "" : useDrugFirst.split(",")[0];
        mUseDrugFirst.setText(useDrugFirst == null ? "" : getContext().getString(R.string.first)+" "+firstItem);
        // Dosage and unit are joined with no separator, so "5" and "mg" give "5mg".
        mDosage.setText((dosage == null ? "" : dosage) + (unit == null ? "" : unit));
    }
}
