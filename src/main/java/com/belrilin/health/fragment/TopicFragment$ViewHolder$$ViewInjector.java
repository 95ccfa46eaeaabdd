/*
 * Binds the nine views of one topic row into its holder. inject looks each id up in the source
 * with findRequiredView, casts the view to the field's type and assigns it. reset nulls the same
 * nine fields. The fragment's adapter reads these fields when it fills a row, so every id must be
 * present in the row layout or binding fails.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class TopicFragment$ViewHolder$$ViewInjector {
  /**
   * The description string passed with each id only names the field in the error that
   * findRequiredView raises when that id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.TopicFragment.ViewHolder target, Object source) {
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
    // These three layouts hold a topic's images: onBindViewHolder hides mAutoLl when there are no
    // image URLs, fills mAutoLl1 with the first three images and mAutoLl2 with the rest.
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (com.zhy.autolayout.AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_1, "field 'mAutoLl1'");
    target.mAutoLl1 = (com.zhy.autolayout.AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_2, "field 'mAutoLl2'");
    target.mAutoLl2 = (com.zhy.autolayout.AutoLinearLayout) view;
  }

  /**
   * Clears exactly the fields inject set; a holder used after this finds all of them null.
   */
  public static void reset(com.belrilin.health.fragment.TopicFragment.ViewHolder target) {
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
