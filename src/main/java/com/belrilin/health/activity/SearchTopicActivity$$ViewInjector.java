/*
 * Binds a SearchTopicActivity's back button, title text and topic list to its fields by looking
 * each view up by id in the given source. It also wires the back button to onClick, and reset sets
 * the three fields back to null.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class SearchTopicActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchTopicActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so a layout without the
    // back button stops binding here.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_all_topic, "field 'mRvAllTopic'");
    target.mRvAllTopic = (RecyclerView) view;
  }

  public static void reset(SearchTopicActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mRvAllTopic = null;
  }
}
