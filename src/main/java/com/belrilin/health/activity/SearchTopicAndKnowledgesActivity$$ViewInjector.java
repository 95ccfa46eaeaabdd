/*
 * Binds the search screen's text box, cancel view and result list into the activity's fields, and
 * routes cancel clicks to onClick. findRequiredView fails when an id is absent from the layout.
 * reset nulls the same three fields.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class SearchTopicAndKnowledgesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SearchTopicAndKnowledgesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search_community, "field 'mEtSearchCommunity'");
    target.mEtSearchCommunity = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = (android.widget.TextView) view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap runs
    // onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rv_search_topic, "field 'mRvSearchTopic'");
    target.mRvSearchTopic = (android.support.v7.widget.RecyclerView) view;
  }

  public static void reset(com.belrilin.health.activity.SearchTopicAndKnowledgesActivity target) {
    target.mEtSearchCommunity = null;
    target.mCancel = null;
    target.mRvSearchTopic = null;
  }
}
