/*
 * Finds the topic row's avatar, five text views and three image layouts inside one row view and
 * assigns them to TopicItemViewHolder's fields. The holder's constructor triggers this through
 * ButterKnife.inject. Every lookup is required, so the row layout must contain all nine ids, and
 * reset clears the same nine fields.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class SearchTopicAndKnowledgesActivity$TopicItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SearchTopicAndKnowledgesActivity.TopicItemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = (de.hdodenhof.circleimageview.CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sub_content, "field 'mTvSubContent'");
    target.mTvSubContent = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'mTvReplyCount'");
    target.mTvReplyCount = (android.widget.TextView) view;
    // The three layouts are cast to AutoLinearLayout. onBindViewHolder later casts the children of
    // auto_ll_1 and auto_ll_2 to ImageView.
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (com.zhy.autolayout.AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_1, "field 'mAutoLl1'");
    target.mAutoLl1 = (com.zhy.autolayout.AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_2, "field 'mAutoLl2'");
    target.mAutoLl2 = (com.zhy.autolayout.AutoLinearLayout) view;
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  public static void reset(com.belrilin.health.activity.SearchTopicAndKnowledgesActivity.TopicItemViewHolder target) {
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvSubContent = null;
    target.mTvCreateDate = null;
    target.mTvReplyCount = null;
    target.mAutoLl = null;
    target.mAutoLl1 = null;
    target.mAutoLl2 = null;
  }
}
