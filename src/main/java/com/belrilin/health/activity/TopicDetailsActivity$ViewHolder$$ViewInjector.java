/*
 * Fills the five view fields of a comment row holder from the row view passed as source, casting
 * each lookup to the field's type, and reset clears them again. No listeners are set here; the
 * adapter attaches click handling itself while binding each row.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicDetailsActivity$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.TopicDetailsActivity.ViewHolder target, Object source) {
    View view;
    // Every lookup is required, so any row view passed in must contain all five ids.
    view = finder.findRequiredView(source, R.id.civ_comment_avatar, "field 'mCivCommentAvatar'");
    target.mCivCommentAvatar = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_create_name, "field 'mTvCommentCreateName'");
    target.mTvCommentCreateName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_create_date, "field 'mTvCommentCreateDate'");
    target.mTvCommentCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
    target.mIvComment = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'mTvCommentContent'");
    target.mTvCommentContent = (TextView) view;
  }

  public static void reset(com.belrilin.health.activity.TopicDetailsActivity.ViewHolder target) {
    target.mCivCommentAvatar = null;
    target.mTvCommentCreateName = null;
    target.mTvCommentCreateDate = null;
    target.mIvComment = null;
    target.mTvCommentContent = null;
  }
}
