/*
 * Looks up the four views of one reply row (avatar, name, description and date) inside the row's
 * view and stores them in a ReplyMeActivity.ViewHolder; reset nulls the same four fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyMeActivity$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so the item_reply_me layout must contain all four ids or binding
   * fails.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.ReplyMeActivity.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
    target.mTvDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
  }

  /**
   * Clears the row's view references in the same set that inject filled.
   */
  public static void reset(com.belrilin.health.activity.ReplyMeActivity.ViewHolder target) {
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvDescribe = null;
    target.mTvCreateDate = null;
  }
}
