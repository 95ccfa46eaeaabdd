/*
 * Binds the views of one chat row onto a ViewHolder, covering both the 'me' group and the 'your'
 * group of the row. Each view is looked up by id, cast to its declared type and stored in the
 * field of the same role. reset nulls the same fields again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ToPatientIdeaActivity$ViewHolder$$ViewInjector {
  /**
   * Runs when the ViewHolder constructor calls ButterKnife.inject with the inflated row as source.
   * findRequiredView throws if the row layout lacks one of these ids, so the layout must hold both
   * groups even though a bind shows only one of them.
   */
  public static void inject(ButterKnife.Finder finder, final ToPatientIdeaActivity.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.civ_avatar_me, "field 'mCivAvatarMe'");
    target.mCivAvatarMe = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_content_me, "field 'mTvContentMe'");
    target.mTvContentMe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_me, "field 'mTvDateMe'");
    target.mTvDateMe = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_line_me, "field 'mViewLineMe'");
    // The divider views are kept as plain View, so no cast is needed.
    target.mViewLineMe = view;
    target.mTvMoreMe = (TextView) finder.findRequiredView(source, R.id.tv_more_me, "field 'mTvMoreMe'");
    view = finder.findRequiredView(source, R.id.auto_me, "field 'mAutoMe'");
    target.mAutoMe = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.civ_avatar_your, "field 'mCivAvatarYour'");
    target.mCivAvatarYour = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_content_your, "field 'mTvContentYour'");
    target.mTvContentYour = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date_your, "field 'mTvDateYour'");
    target.mTvDateYour = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_line_your, "field 'mViewLineYour'");
    target.mViewLineYour = view;
    target.mTvMoreYour = (TextView) finder.findRequiredView(source, R.id.tv_more_your, "field 'mTvMoreYour'");
    view = finder.findRequiredView(source, R.id.auto_your, "field 'mAutoYour'");
    target.mAutoYour = (AutoRelativeLayout) view;
  }

  /**
   * Clears every field set by inject, in the same order.
   */
  public static void reset(ToPatientIdeaActivity.ViewHolder target) {
    target.mTvCreateDate = null;
    target.mCivAvatarMe = null;
    target.mTvContentMe = null;
    target.mTvDateMe = null;
    target.mViewLineMe = null;
    target.mTvMoreMe = null;
    target.mAutoMe = null;
    target.mCivAvatarYour = null;
    target.mTvContentYour = null;
    target.mTvDateYour = null;
    target.mViewLineYour = null;
    target.mTvMoreYour = null;
    target.mAutoYour = null;
  }
}
