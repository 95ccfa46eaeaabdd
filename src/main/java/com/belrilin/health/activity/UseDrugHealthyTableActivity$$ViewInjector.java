/*
 * Binds the activity's layout views to its fields and routes their clicks. inject looks up each
 * required view by id in source, casts it to the field's type and stores it on target. The back
 * icon, the add text and the delete text also get a listener that forwards the click to
 * target.onClick, which then switches on the view id. reset nulls the same nine fields that inject
 * fills.
 */
package com.belrilin.health.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UseDrugHealthyTableActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UseDrugHealthyTableActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl'");
    target.mAutoRl = (AutoRelativeLayout) view;
    // The description string names the field and the bound method; the finder puts it in its
    // failure message when the id is not found in source.
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // DebouncingOnClickListener ignores a further click that comes too soon after one it has just
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_rl_toolbar, "field 'mAutoRlToolbar'");
    target.mAutoRlToolbar = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_content, "field 'mAutoContent'");
    target.mAutoContent = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.auto_empty, "field 'mAutoEmpty'");
    target.mAutoEmpty = (AutoRelativeLayout) view;
  }
  /**
   * Clears every field inject assigned so target holds no view references afterwards; the click
   * listeners already attached stay on the views themselves.
   */
  public static void reset(UseDrugHealthyTableActivity target) {
    target.mViewPager = null;
    target.mAutoRl = null;
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvAdd = null;
    target.mAutoRlToolbar = null;
    target.mTvDelete = null;
    target.mAutoContent = null;
    target.mAutoEmpty = null;
  }
}
