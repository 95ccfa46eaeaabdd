/*
 * Binds the fragment's list view and its more-doctors text view from an inflated view tree, and
 * routes taps on that text view to the fragment's onClick. reset sets both fields back to null.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class ConcernFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.ConcernFragment target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent, so the view tree
    // passed in must contain both ids.
    view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
    target.mXrvRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_more_random_doctor, "field 'mTvMoreRandomDoctor' and method 'onClick'");
    target.mTvMoreRandomDoctor = (android.widget.TextView) view;
    // DebouncingOnClickListener drops a tap that follows right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
  }

  public static void reset(com.belrilin.health.fragment.ConcernFragment target) {
    target.mXrvRecyclerView = null;
    target.mTvMoreRandomDoctor = null;
  }
}
