/*
 * Binds the avatar, name, title, summary, creation date and reply count views of one topic row
 * into a ViewHolder. Each view is found by id within that row's own view, and reset clears all six
 * fields again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchTopicActivity$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchTopicActivity.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    // tv_title is looked up in the row's view passed as source, so this finds the row's title, not
    // the activity's header title bound under the same id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sub_content, "field 'mTvSubContent'");
    target.mTvSubContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'mTvReplyCount'");
    target.mTvReplyCount = (TextView) view;
  }

  public static void reset(SearchTopicActivity.ViewHolder target) {
    target.mCivAvatar = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvSubContent = null;
    target.mTvCreateDate = null;
    target.mTvReplyCount = null;
  }
}
