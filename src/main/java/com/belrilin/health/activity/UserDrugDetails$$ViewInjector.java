/*
 * Binds the views of the drug-plan detail screen to the fields of a UserDrugDetails activity and
 * connects its two clickable views to the activity's onClick. inject looks up each id in the
 * source through the ButterKnife finder, casts the view to the field's declared type and stores
 * it. For the back image and the accept button, inject also attaches a click listener that
 * forwards to target.onClick. reset clears every field that inject set. The layout must already be
 * inflated before inject runs, so that every id can be found.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class UserDrugDetails$$ViewInjector {
  /**
   * Each lookup is required, so a missing id fails with the quoted field description instead of
   * leaving a null field. The shared local view is reused only so that a listener can be attached
   * after the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.UserDrugDetails target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back or accept
    // reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // No listener is needed here, so the result is cast and assigned directly without going
    // through the shared local.
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_doctor_advice, "field 'mDoctorAdvice'");
    target.mDoctorAdvice = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_next_check_time, "field 'mTvNextCheckTime'");
    target.mTvNextCheckTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_next_check_project, "field 'mTvNextCheckProject'");
    target.mTvNextCheckProject = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_image_state, "field 'mTvImageState'");
    target.mTvImageState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_check_image, "field 'mTvCheckImage'");
    // The field keeps its text-style name but is bound and cast as an ImageView, matching its
    // declaration in the activity.
    target.mTvCheckImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_advice, "field 'mTvAdvice'");
    target.mTvAdvice = (TextView) view;
    // This is the second view routed to onClick, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.btn_accept_suggest, "field 'mBtnAcceptSuggest' and method 'onClick'");
    target.mBtnAcceptSuggest = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_next_check_item_ll, "field 'mAutoNextCheckItemLl'");
    target.mAutoNextCheckItemLl = (AutoLinearLayout) view;
  }

  /**
   * Nulls the same fields that inject set, so after reset any code reading them sees null rather
   * than stale views.
   */
  public static void reset(com.belrilin.health.activity.UserDrugDetails target) {
    target.mImgMeDataBack01 = null;
    target.mTvTitle = null;
    target.mDoctorAdvice = null;
    target.mAutoLl = null;
    target.mTvNextCheckTime = null;
    target.mTvNextCheckProject = null;
    target.mTvImageState = null;
    target.mTvCheckImage = null;
    target.mTvAdvice = null;
    target.mBtnAcceptSuggest = null;
    target.mAutoNextCheckItemLl = null;
  }
}
