/*
 * ButterKnife view binding for VirusInfectionActivity. inject assigns five views by id. The back
 * image and the save text also route their clicks to target.onClick, which tells them apart by
 * view id. reset nulls all five fields.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class VirusInfectionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.VirusInfectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_input_back, "field 'mImgInputBack' and method 'onClick'");
    target.mImgInputBack = (android.widget.ImageView) view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another is still
    // pending, so a double tap triggers onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The text view and the tab layout get no listener, so they are cast and assigned directly.
    target.mTvInputType = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTabLayout = (android.support.design.widget.TabLayout) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (android.support.v4.view.ViewPager) view;
  }

  /**
   * Clears every field that inject set.
   */
  public static void reset(com.belrilin.health.activity.VirusInfectionActivity target) {
    target.mImgInputBack = null;
    target.mTvInputType = null;
    target.mTvSave = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
