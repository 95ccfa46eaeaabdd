/*
 * Binds the views of UpdateDrugActivity's layout to its fields and sends their clicks to it.
 * inject looks up each id through the Finder, casts the view to the field's type and stores it.
 * For the six clickable views it also installs a DebouncingOnClickListener that forwards to the
 * activity's single onClick(View) switch. reset clears all nine fields again.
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

public class UpdateDrugActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted description if the id is missing from the
   * layout, and each cast fails if the view's type differs from the field's. So the content view
   * must already be set before this runs.
   */
  public static void inject(ButterKnife.Finder finder, final UpdateDrugActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. Every listener here calls the same target.onClick(p0), which tells the views apart
    // by p0's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mTvName, mAutoAddUseDrug and mAutoAddDrug are bound as fields only; they get no click
    // listener.
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_use_drug_time, "field 'mItemUseDrugTime' and method 'onClick'");
    target.mItemUseDrugTime = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mAutoAddUseDrug = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_add_use_drug, "field 'mAutoAddUseDrug'");
    view = finder.findRequiredView(source, R.id.btn_add_drug, "field 'mBtnAddDrug' and method 'onClick'");
    target.mBtnAddDrug = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_remark, "field 'mItemRemark' and method 'onClick'");
    target.mItemRemark = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_use_drug_time_end, "field 'mItemUseDrugTimeEnd' and method 'onClick'");
    target.mItemUseDrugTimeEnd = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mAutoAddDrug = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_add_drug, "field 'mAutoAddDrug'");
  }

  /**
   * Nulls every field set by inject so the activity no longer holds the views. Listeners already
   * set on those views are left in place.
   */
  public static void reset(UpdateDrugActivity target) {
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
