/*
 * Looks up the six views of one message row inside the inflated row view and stores them in the
 * row holder's fields; reset clears those same fields. Each lookup is required, so a row layout
 * missing any of these ids fails when the holder is built, not later when a row is bound.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SystemMessageActivity$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SystemMessageActivity.ViewHolder target, Object source) {
    View view;
    // Each cast must match the element type in the row layout: root_view has to be an
    // AutoLinearLayout, or this line fails with a ClassCastException.
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_content_image, "field 'mIvContentImage'");
    target.mIvContentImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'");
    target.mTvSubTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_details, "field 'mRlDetails'");
    target.mRlDetails = (AutoRelativeLayout) view;
  }

  public static void reset(com.belrilin.health.activity.SystemMessageActivity.ViewHolder target) {
    target.rootView = null;
    target.mTvCreateDate = null;
    target.mTvTitle = null;
    target.mIvContentImage = null;
    target.mTvSubTitle = null;
    target.mRlDetails = null;
  }
}
