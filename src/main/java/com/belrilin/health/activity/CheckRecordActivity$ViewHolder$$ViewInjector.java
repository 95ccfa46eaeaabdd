/*
 * Binds the four views of one check-record row to the row holder's fields and nulls them again in
 * reset. No listeners are attached here, because the activity's adapter adds the row's long-press
 * handler itself.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

// Generated code from Butter Knife. Do not modify!
public class CheckRecordActivity$ViewHolder$$ViewInjector {
  /**
   * source is the row's inflated view. Every lookup is required, so the row layout must contain
   * all four ids or injection fails with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final CheckRecordActivity.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'mTvHospital'");
    target.mTvHospital = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.view_parent, "field 'mViewParent'");
    target.mViewParent = (AutoRelativeLayout) view;
  }

  public static void reset(CheckRecordActivity.ViewHolder target) {
    target.mTvHospital = null;
    target.mTvCreateDate = null;
    target.mIvMore = null;
    target.mViewParent = null;
  }
}
