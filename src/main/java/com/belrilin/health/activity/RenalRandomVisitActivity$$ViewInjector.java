/*
 * Binds the views of RenalRandomVisitActivity's layout to its fields and sends their clicks to its
 * onClick method. inject looks up each view by id through the ButterKnife finder, casts it to the
 * field's declared type and stores it on the target. Each view whose description also names
 * 'method onClick' gets a debouncing listener that forwards the clicked view. That covers fifteen
 * of the nineteen views; the other four are only assigned. reset nulls the same nineteen fields,
 * and inject needs the layout already set because every lookup is required.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class RenalRandomVisitActivity$$ViewInjector {
  /**
   * ButterKnife.inject(this) in the activity's onCreate runs this method after setContentView,
   * with the activity as the source, so the finder searches the activity's own view tree.
   * findRequiredView throws when an id is absent from the layout, and the quoted description names
   * the field in that error. Removing or renaming one of these views in the layout therefore makes
   * the screen fail as soon as it opens.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.RenalRandomVisitActivity target, Object source) {
    View view;
    // The cast throws ClassCastException if the layout puts another view type under this id. The
    // same holds for every cast below, so a field's type and its layout element must change
    // together.
    view = finder.findRequiredView(source, R.id.check_time, "field 'mCheckTime'");
    target.mCheckTime = (com.zhy.view.flowlayout.TagFlowLayout) view;
    view = finder.findRequiredView(source, R.id.item_random_date, "field 'mItemRandomDate' and method 'onClick'");
    target.mItemRandomDate = (com.belrilin.health.views.ItemSelectPerfectData) view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens at most one picker or screen. doClick hands the clicked
    // view to the activity's single onClick, which switches on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button and the submit text go to the same onClick as the form items; the activity
    // tells them apart by id and either finishes or starts the submit.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Fields with no bound method are assigned straight from the lookup, with no intermediate
    // variable and no listener.
    target.mToolbarTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish_topics, "field 'mTvPublishTopics' and method 'onClick'");
    target.mTvPublishTopics = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mToolbarCommunity = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
    // The activity adds its generated lab-result rows to this container at runtime and sets their
    // listeners itself, so nothing is wired here.
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (com.zhy.autolayout.AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_electrocardiogram, "field 'mIvElectrocardiogram' and method 'onClick'");
    target.mIvElectrocardiogram = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_ultrasonic_cardiogram, "field 'mIvUltrasonicCardiogram' and method 'onClick'");
    target.mIvUltrasonicCardiogram = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_Cardiac_CT, "field 'mIvCardiacCT' and method 'onClick'");
    target.mIvCardiacCT = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_MBCT, "field 'mIvMBCT' and method 'onClick'");
    target.mIvMBCT = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_coronary_angiogram, "field 'mIvCoronaryAngiogram' and method 'onClick'");
    target.mIvCoronaryAngiogram = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_IUVS, "field 'mIvIUVS' and method 'onClick'");
    target.mIvIUVS = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_Chest_radiography_CT, "field 'mIvChestRadiographyCT' and method 'onClick'");
    target.mIvChestRadiographyCT = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_other, "field 'mIvOther' and method 'onClick'");
    target.mIvOther = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_use_drug_plan, "field 'mItemUseDrugPlan' and method 'onClick'");
    target.mItemUseDrugPlan = (com.belrilin.health.views.ItemSelectPerfectData) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_again_join_hospital, "field 'mItemAgainJoinHospital' and method 'onClick'");
    target.mItemAgainJoinHospital = (com.belrilin.health.views.ItemSelectPerfectData) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_upload_check_record, "field 'mIvUploadCheckRecord' and method 'onClick'");
    target.mIvUploadCheckRecord = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_Upload_the_report, "field 'mIvUploadTheReport' and method 'onClick'");
    target.mIvUploadTheReport = (android.widget.ImageView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, but leaves the click listeners on the views. Until inject
   * runs again, any code that reads these fields gets null.
   */
  public static void reset(com.belrilin.health.activity.RenalRandomVisitActivity target) {
    target.mCheckTime = null;
    target.mItemRandomDate = null;
    target.mBtnBack = null;
    target.mToolbarTitle = null;
    target.mTvPublishTopics = null;
    target.mToolbarCommunity = null;
    target.mAutoLl = null;
    target.mIvElectrocardiogram = null;
    target.mIvUltrasonicCardiogram = null;
    target.mIvCardiacCT = null;
    target.mIvMBCT = null;
    target.mIvCoronaryAngiogram = null;
    target.mIvIUVS = null;
    target.mIvChestRadiographyCT = null;
    target.mIvOther = null;
    target.mItemUseDrugPlan = null;
    target.mItemAgainJoinHospital = null;
    target.mIvUploadCheckRecord = null;
    target.mIvUploadTheReport = null;
  }
}
