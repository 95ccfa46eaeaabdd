/*
 * Binds the views of TopicDetailsActivity's layout to its fields and wires its click handling, and
 * clears those fields again. inject looks up each id through the finder, casts the view to the
 * field's type and stores it. Four of the views also get a listener that forwards the click to
 * target.onClick. reset nulls the same twelve fields, so inject must run before any of them are
 * read.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.TopicDetailsActivity target, Object source) {
    View view;
    // The description string names the field and method when the required view is missing, so
    // every id looked up here must exist in the view tree given as source.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    // DebouncingOnClickListener drops rapid repeat clicks. The clicked view itself is passed on,
    // so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar' and method 'onClick'");
    target.mCivAvatar = (CircleImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_create_name, "field 'mTvCreateName' and method 'onClick'");
    target.mTvCreateName = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_comment, "field 'mRvComment'");
    target.mRvComment = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment'");
    target.mEtComment = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_topic_title, "field 'mTvTopicTitle'");
    target.mTvTopicTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_topic_content, "field 'mTvTopicContent'");
    target.mTvTopicContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.auto_ll_image1, "field 'mAutoLlImage1'");
    target.mAutoLlImage1 = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_image2, "field 'mAutoLlImage2'");
    target.mAutoLlImage2 = (AutoLinearLayout) view;
  }

  /**
   * Nulls only the fields that inject set, dropping the activity's references to its views.
   * Listeners already attached to those views are left in place.
   */
  public static void reset(com.belrilin.health.activity.TopicDetailsActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mCivAvatar = null;
    target.mTvCreateName = null;
    target.mTvCreateDate = null;
    target.mIvMore = null;
    target.mRvComment = null;
    target.mEtComment = null;
    target.mTvTopicTitle = null;
    target.mTvTopicContent = null;
    target.mAutoLlImage1 = null;
    target.mAutoLlImage2 = null;
  }
}
