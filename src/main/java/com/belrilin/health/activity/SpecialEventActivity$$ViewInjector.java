/*
 * Connects the views of the special events layout to the fields of a SpecialEventActivity, and
 * sends clicks on the back image and the add text to its single onClick(View) method, which tells
 * them apart by view id. Every lookup is required, with the quoted description used in the failure
 * message, and reset nulls the five fields again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class SpecialEventActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialEventActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    // The add text is both a field and a click source, so it is stored and also given its own
    // debounced listener.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xrv_recycler_view, "field 'mXrvRecyclerView'");
    target.mXrvRecyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.auto_use_drug, "field 'mAutoUseDrug'");
    target.mAutoUseDrug = (AutoLinearLayout) view;
  }

  public static void reset(SpecialEventActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvAdd = null;
    target.mXrvRecyclerView = null;
    target.mAutoUseDrug = null;
  }
}
