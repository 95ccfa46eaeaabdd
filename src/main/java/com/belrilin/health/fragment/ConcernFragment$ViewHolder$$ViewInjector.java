/*
 * Binds the six child views of one list row into the row holder's fields, each looked up by id and
 * cast to its widget type, and reset sets all six back to null. Nothing here attaches listeners;
 * the adapter sets those each time it binds a row.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class ConcernFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.ConcernFragment.ViewHolder target, Object source) {
    View view;
    // Every lookup is required, so a row layout missing any of these ids makes inject fail with
    // the named field in its message; the layout and the holder's annotations must change
    // together.
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = (de.hdodenhof.circleimageview.CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer'");
    target.mTvAnswer = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_service_state, "field 'mTvServiceState'");
    target.mTvServiceState = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_concern_describe, "field 'mTvConcernDescribe'");
    target.mTvConcernDescribe = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.auto_chat, "field 'mAutoChat'");
    target.mAutoChat = (com.zhy.autolayout.AutoRelativeLayout) view;
  }

  public static void reset(com.belrilin.health.fragment.ConcernFragment.ViewHolder target) {
    target.mCivAvatar = null;
    target.mTvAnswer = null;
    target.mTvServiceState = null;
    target.mTvConcernDescribe = null;
    target.mTvDate = null;
    target.mAutoChat = null;
  }
}
