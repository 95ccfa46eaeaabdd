/*
 * Binds UseDrugFragment's five view fields from an inflated layout and sends clicks on four of
 * them to the fragment's onClick. inject must run after the layout is inflated and before the
 * fields are read. reset clears the same fields when the fragment's view is torn down.
 */
package com.belrilin.health.fragment.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class UseDrugFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UseDrugFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source and puts the quoted description in
    // the error, so a layout without tv_title stops binding here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView' and method 'onClick'");
    target.mTvEmptyView = (TextView) view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. The fragment's initEvent later calls setOnClickListener on these same views, and
    // that replaces this listener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView' and method 'onClick'");
    target.mRecyclerView = (RecyclerView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_use_drug, "field 'mAutoUseDrug' and method 'onClick'");
    target.mAutoUseDrug = (AutoLinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl' and method 'onClick'");
    target.mAutoRl = (AutoRelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the five fields that inject set, so the fragment keeps no references to the old view
   * tree.
   */
  public static void reset(UseDrugFragment target) {
    target.mTvTitle = null;
    target.mTvEmptyView = null;
    target.mRecyclerView = null;
    target.mAutoUseDrug = null;
    target.mAutoRl = null;
  }
}
