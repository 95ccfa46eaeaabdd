/*
 * Binds MedicineActivity's layout views to its fields and sends clicks from five of them to the
 * activity's single onClick method. inject looks up each id under source with findRequiredView, so
 * a missing view stops binding with an error instead of leaving a null field. The tapped view
 * reaches onClick unchanged, and onClick tells the views apart by id. reset clears the same eight
 * fields that inject sets.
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

public class MedicineActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final MedicineActivity target, Object source) {
        View view;
        // The description string goes into the error raised when the id is not found, naming both
        // the field and the handler bound to it.
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
        // DebouncingOnClickListener passes a tap on to doClick only while no earlier tap is still
        // pending, so a fast double tap does not run onClick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The name label, the drug-row container and the end-time item get no listener here; only
        // the fields are set.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.item_use_drug_time, "field 'mItemUseDrugTime' and method 'onClick'");
        target.mItemUseDrugTime = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.auto_add_use_drug, "field 'mAutoAddUseDrug'");
        target.mAutoAddUseDrug = (AutoLinearLayout) view;
        view = finder.findRequiredView(source, R.id.btn_add_drug, "field 'mBtnAddDrug' and method 'onClick'");
        target.mBtnAddDrug = (Button) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.item_remark, "field 'mItemRemark' and method 'onClick'");
        target.mItemRemark = (ItemSelectPerfectData) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // Clicks on the end-time item are wired in the activity's own initEvent, which opens the
        // end-date picker instead of calling onClick.
        view = finder.findRequiredView(source, R.id.item_use_drug_time_end, "field 'mItemUseDrugTimeEnd'");
        target.mItemUseDrugTimeEnd = (ItemSelectPerfectData) view;
    }

    /**
     * Sets every field that inject filled back to null, in the same order, so the activity no
     * longer refers to the views once they are unbound.
     */
    public static void reset(MedicineActivity target) {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvAdd = null;
        target.mItemUseDrugTime = null;
        target.mAutoAddUseDrug = null;
        target.mBtnAddDrug = null;
        target.mItemRemark = null;
        target.mItemUseDrugTimeEnd = null;
    }
}
