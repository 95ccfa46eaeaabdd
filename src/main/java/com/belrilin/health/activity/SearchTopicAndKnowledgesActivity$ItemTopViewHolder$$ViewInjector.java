/*
 * Finds the header row's label view inside the item view and stores it in mTvIndicate when
 * ItemTopViewHolder is built. reset clears it, and a missing id makes findRequiredView fail during
 * holder construction.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class SearchTopicAndKnowledgesActivity$ItemTopViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SearchTopicAndKnowledgesActivity.ItemTopViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_indicate, "field 'mTvIndicate'");
    target.mTvIndicate = (android.widget.TextView) view;
  }

  public static void reset(com.belrilin.health.activity.SearchTopicAndKnowledgesActivity.ItemTopViewHolder target) {
    target.mTvIndicate = null;
  }
}
