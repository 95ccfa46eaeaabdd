/*
 * Fills a knowledge row holder's title and date fields from its own item view when the holder is
 * built, and reset sets both back to null. Topic rows use the same tv_create_date id, but each
 * lookup searches only the view passed as source.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class SearchTopicAndKnowledgesActivity$KnowLedgesViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SearchTopicAndKnowledgesActivity.KnowLedgesViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'");
    target.mTvSubTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (android.widget.TextView) view;
  }

  public static void reset(com.belrilin.health.activity.SearchTopicAndKnowledgesActivity.KnowLedgesViewHolder target) {
    target.mTvSubTitle = null;
    target.mTvCreateDate = null;
  }
}
