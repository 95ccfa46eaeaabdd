/*
 * Binds the activity's layout views to its fields and routes their clicks. inject looks up each id
 * in source through the finder, casts the view to the field's type and stores it on target. For
 * twelve of the sixteen views it also attaches a debouncing listener that calls target.onClick.
 * reset sets the same sixteen fields back to null. inject must run after the layout is set,
 * because every lookup is required and a missing id fails with the description string naming the
 * field.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LiverRandomVisitActivity$$ViewInjector {
  /**
   * target is the activity whose package-visible fields get filled. source is what the finder
   * searches; ButterKnife.inject(this) passes the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.LiverRandomVisitActivity target, Object source) {
    // One variable is reused for each lookup, so the same view can be cast into its field and then
    // given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener forwards to the single target.onClick, which picks the action from the
          // view's id. The debouncing base class ignores a further tap until the current one has
          // been handled.
          target.onClick(p0);
        }
      });
    // These get no listener; the title and toolbar are only stored.
    target.mToolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish_topics, "field 'mTvPublishTopics' and method 'onClick'");
    target.mTvPublishTopics = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mToolbarCommunity = (Toolbar) finder.findRequiredView(source, R.id.toolbar_community, "field 'mToolbarCommunity'");
    // The tag list gets no click binding here, because the activity installs its own tag listener.
    view = finder.findRequiredView(source, R.id.check_time, "field 'mCheckTime'");
    target.mCheckTime = (TagFlowLayout) view;
    // This is a form row view; in the activity, its click opens the visit-date picker.
    view = finder.findRequiredView(source, R.id.item_random_date, "field 'mItemRandomDate' and method 'onClick'");
    target.mItemRandomDate = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The activity adds its generated result-form rows to this container.
    target.mAutoLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    view = finder.findRequiredView(source, R.id.iv_liver_other_exception, "field 'mIvLiverOtherException' and method 'onClick'");
    target.mIvLiverOtherException = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_liver_CT, "field 'mIvLiverCT' and method 'onClick'");
    target.mIvLiverCT = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_lung_CT_rabat, "field 'mIvLungCTRabat' and method 'onClick'");
    target.mIvLungCTRabat = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_body_bone_scan, "field 'mIvBodyBoneScan' and method 'onClick'");
    target.mIvBodyBoneScan = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_other, "field 'mIvOther' and method 'onClick'");
    target.mIvOther = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The drug-plan row follows the same pattern: store the view, then forward its clicks to
    // onClick.
    view = finder.findRequiredView(source, R.id.item_use_drug_plan, "field 'mItemUseDrugPlan' and method 'onClick'");
    target.mItemUseDrugPlan = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_again_join_hospital, "field 'mItemAgainJoinHospital' and method 'onClick'");
    target.mItemAgainJoinHospital = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_upload_leave_hospital_record, "field 'mIvUploadLeaveHospitalRecord' and method 'onClick'");
    target.mIvUploadLeaveHospitalRecord = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_Upload_the_report, "field 'mIvUploadTheReport' and method 'onClick'");
    target.mIvUploadTheReport = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Drops every view reference that inject stored. Listeners already set on the views are left in
   * place.
   */
  public static void reset(com.belrilin.health.activity.LiverRandomVisitActivity target) {
    target.mBtnBack = null;
    target.mToolbarTitle = null;
    target.mTvPublishTopics = null;
    target.mToolbarCommunity = null;
    target.mCheckTime = null;
    target.mItemRandomDate = null;
    target.mAutoLl = null;
    target.mIvLiverOtherException = null;
    target.mIvLiverCT = null;
    target.mIvLungCTRabat = null;
    target.mIvBodyBoneScan = null;
    target.mIvOther = null;
    target.mItemUseDrugPlan = null;
    target.mItemAgainJoinHospital = null;
    target.mIvUploadLeaveHospitalRecord = null;
    target.mIvUploadTheReport = null;
  }
}
