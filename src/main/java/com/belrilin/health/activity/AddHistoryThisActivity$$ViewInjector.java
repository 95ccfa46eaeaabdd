/*
 * Binds nine views from the inflated layout onto the fields of an AddHistoryThisActivity and wires
 * six of them to its onClick(View), so the activity can react to taps by view ID. findRequiredView
 * looks up each ID in the source and fails with the quoted field description when the view is
 * absent, so the layout must contain every ID used here. The back image, add text, both time
 * items, remark item and add-drug button forward taps. The name text and the two linear layouts
 * are only assigned. reset clears the same nine fields so the activity stops holding the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;

public class AddHistoryThisActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.AddHistoryThisActivity target, Object source)
    {
        // The same local is reused for each view that needs both a field and a listener, so each
        // listener goes onto the view found just before it.
        View view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView)view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap on back or add does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        }
);
        target.mTvName = (TextView)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = (TextView)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        }
);
        view = finder.findRequiredView(source, R.id.item_use_drug_time, "field 'mItemUseDrugTime' and method 'onClick'");
        target.mItemUseDrugTime = (ItemSelectPerfectData)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        }
);
        target.mAutoAddUseDrug = (AutoLinearLayout)finder.findRequiredView(source, R.id.auto_add_use_drug, "field 'mAutoAddUseDrug'");
        view = finder.findRequiredView(source, R.id.btn_add_drug, "field 'mBtnAddDrug' and method 'onClick'");
        target.mBtnAddDrug = (Button)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        }
);
        view = finder.findRequiredView(source, R.id.item_remark, "field 'mItemRemark' and method 'onClick'");
        target.mItemRemark = (ItemSelectPerfectData)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        }
);
        view = finder.findRequiredView(source, R.id.item_use_drug_time_end, "field 'mItemUseDrugTimeEnd' and method 'onClick'");
        target.mItemUseDrugTimeEnd = (ItemSelectPerfectData)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view)
            {
                target.onClick(view);
            }

        }
);
        target.mAutoAddDrug = (AutoLinearLayout)finder.findRequiredView(source, R.id.auto_add_drug, "field 'mAutoAddDrug'");
    }

    /**
     * Must list the same fields as inject; a field left out here would keep its view after reset.
     */
    public static void reset(com.belrilin.health.activity.AddHistoryThisActivity target)
    {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvAdd = null;
        target.mItemUseDrugTime = null;
        target.mAutoAddUseDrug = null;
        target.mBtnAddDrug = null;
        target.mItemRemark = null;
        target.mItemUseDrugTimeEnd = null;
        target.mAutoAddDrug = null;
    }
}
