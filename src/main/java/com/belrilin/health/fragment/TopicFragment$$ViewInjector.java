/*
 * Binds the topic fragment's list and pull-to-refresh views: inject finds each required view by id
 * in the source, casts it and stores it in the matching field, and reset sets both fields back to
 * null.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class TopicFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.TopicFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_topic, "field 'mLvTopic'");
    target.mLvTopic = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) view;
  }

  public static void reset(com.belrilin.health.fragment.TopicFragment target) {
    target.mLvTopic = null;
    target.mSwipeRefresh = null;
  }
}
