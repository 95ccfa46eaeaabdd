/*
 * Binds HealthyTableActivity's six view fields to views found by id in the given source, and
 * routes clicks on the back button and the add-life-index text to the activity's onClick. inject
 * must run before the activity reads any of these fields. reset clears them all again so the
 * activity no longer holds the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class HealthyTableActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthyTableActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the layout
    // must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    // Clicks pass through DebouncingOnClickListener, which drops a repeat click that arrives
    // before the previous one is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_life_index, "field 'mTvAddLifeIndex' and method 'onClick'");
    target.mTvAddLifeIndex = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_use_drug, "field 'mTvUseDrug'");
    target.mTvUseDrug = (TextView) view;
    view = finder.findRequiredView(source, R.id.table_layout, "field 'mTableLayout'");
    target.mTableLayout = (TableLayout) view;
    view = finder.findRequiredView(source, R.id.table_layout_right, "field 'mTableLayoutRight'");
    target.mTableLayoutRight = (TableLayout) view;
  }

  public static void reset(HealthyTableActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvAddLifeIndex = null;
    target.mTvUseDrug = null;
    target.mTableLayout = null;
    target.mTableLayoutRight = null;
  }
}
