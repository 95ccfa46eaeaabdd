/*
 * Binds the footer row's single text view: inject finds tv_add_more in the source and stores it in
 * mTvAddMore, and reset sets that field back to null.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class TopicFragment$FootViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.TopicFragment.FootViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_more, "field 'mTvAddMore'");
    target.mTvAddMore = (android.widget.TextView) view;
  }

  public static void reset(com.belrilin.health.fragment.TopicFragment.FootViewHolder target) {
    target.mTvAddMore = null;
  }
}
