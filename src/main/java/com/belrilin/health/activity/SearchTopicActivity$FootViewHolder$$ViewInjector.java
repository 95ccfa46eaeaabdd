/*
 * Binds the footer row's add-more text view into a FootViewHolder by id, and reset sets that field
 * back to null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class SearchTopicActivity$FootViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchTopicActivity.FootViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore'");
    target.mTvAddMore = (TextView) view;
  }

  public static void reset(SearchTopicActivity.FootViewHolder target) {
    target.mTvAddMore = null;
  }
}
