/*
 * Binds the drug-picker screen's views to AllDrugActivity fields and wires two click handlers;
 * inject runs during ButterKnife.inject(this) in onCreate, and reset clears the same six fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AllDrugActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with the quoted field description if the layout lacks that
     * id, so every id here must exist in the activity's layout. target is final so the click
     * listeners below can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final AllDrugActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
        // Taps go through a debouncing listener, which drops rapid repeated clicks before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
        target.mXrvRecyclerView = (XRecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
        target.tvSave = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        target.etMedicineName = (EditText) finder.findRequiredView(source, R.id.et_medicineName, "field 'etMedicineName'");
        view = finder.findRequiredView(source, R.id.rl_medicine_name, "field 'rlMedicineName'");
        target.rlMedicineName = (AutoRelativeLayout) view;
    }

    /**
     * Nulls all six fields set by inject, releasing the activity's references to the views.
     */
    public static void reset(AllDrugActivity target) {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mXrvRecyclerView = null;
        target.tvSave = null;
        target.etMedicineName = null;
        target.rlMedicineName = null;
    }
}
