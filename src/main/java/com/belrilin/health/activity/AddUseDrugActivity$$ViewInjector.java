/*
 * Binds nine view fields of AddUseDrugActivity to the views found in a layout source, and wires
 * six of them (back, submit, start date, end date, remark and add-drug) to the activity's single
 * onClick handler. inject looks each view up by id through the finder, casts it to the field's
 * type and stores it on the target. reset later drops all nine references. inject can only succeed
 * once the layout holding these ids exists in the source.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class AddUseDrugActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so an id missing from the source stops injection with an
   * error built from the quoted description. Fields assigned before that point stay set, and the
   * rest stay null.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.AddUseDrugActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (android.widget.ImageView) view;
    // A debouncing ButterKnife listener absorbs rapid repeat taps. Each of these listeners passes
    // the tapped view to target.onClick, which tells the views apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The name label and the two AutoLinearLayout fields get no click listener.
    target.mTvName = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_use_drug_time, "field 'mItemUseDrugTime' and method 'onClick'");
    target.mItemUseDrugTime = (com.belrilin.health.views.ItemSelectPerfectData) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mAutoAddUseDrug = (com.zhy.autolayout.AutoLinearLayout) finder.findRequiredView(source, R.id.auto_add_use_drug, "field 'mAutoAddUseDrug'");
    view = finder.findRequiredView(source, R.id.btn_add_drug, "field 'mBtnAddDrug' and method 'onClick'");
    target.mBtnAddDrug = (android.widget.Button) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_remark, "field 'mItemRemark' and method 'onClick'");
    target.mItemRemark = (com.belrilin.health.views.ItemSelectPerfectData) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_use_drug_time_end, "field 'mItemUseDrugTimeEnd' and method 'onClick'");
    target.mItemUseDrugTimeEnd = (com.belrilin.health.views.ItemSelectPerfectData) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The activity adds drug rows to this container as children and removes them from it.
    target.mAutoAddDrug = (com.zhy.autolayout.AutoLinearLayout) finder.findRequiredView(source, R.id.auto_add_drug, "field 'mAutoAddDrug'");
  }

  /**
   * Only nulls the nine field references. The click listeners set by inject stay attached to the
   * views.
   */
  public static void reset(com.belrilin.health.activity.AddUseDrugActivity target) {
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
