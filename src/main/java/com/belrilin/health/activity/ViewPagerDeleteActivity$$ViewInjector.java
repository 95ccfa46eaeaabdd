/*
 * ButterKnife view binding for ViewPagerDeleteActivity. inject looks up each required view by id
 * in the source, casts it and assigns it to the matching field. reset nulls the same five fields
 * so the activity no longer holds those views.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class ViewPagerDeleteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.ViewPagerDeleteActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, R.id.view_pager_indicator, "field 'mViewPagerIndicator'");
    target.mViewPagerIndicator = (com.viewpagerindicator.CirclePageIndicator) view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
    target.mBtnDelete = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack'");
    target.mImgBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl'");
    target.mAutoRl = (com.zhy.autolayout.AutoRelativeLayout) view;
  }

  /**
   * Clears every field that inject set, in the same set of five.
   */
  public static void reset(com.belrilin.health.activity.ViewPagerDeleteActivity target) {
    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mBtnDelete = null;
    target.mImgBack = null;
    target.mAutoRl = null;
  }
}
