/*
 * Binds the views of TransplantFragment's layout to its fields: inject finds the back button,
 * title text and XRecyclerView by id in the source, casts each to its field type and routes the
 * back button's clicks to onClick, and reset sets the same three fields back to null.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class TransplantFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.TransplantFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (android.widget.ImageView) view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap on
    // the back button reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.lv_transplant, "field 'mLvTransplant'");
    target.mLvTransplant = (com.jcodecraeer.xrecyclerview.XRecyclerView) view;
  }

  public static void reset(com.belrilin.health.fragment.TransplantFragment target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mLvTransplant = null;
  }
}
