/*
 * Binds HealthyTableIndexActivity's five view fields by id, and sends clicks on the back button,
 * the add-life-index text and the use-drug text to the activity's onClick. inject has to run
 * before the activity touches these fields; reset sets each of them back to null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class HealthyTableIndexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthyTableIndexActivity target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description, so every id here must
    // exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // handled, and otherwise forwards it to onClick.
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
    view = finder.findRequiredView(source, R.id.tv_use_drug, "field 'mTvUseDrug' and method 'onClick'");
    target.mTvUseDrug = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.table_layout, "field 'mTableLayout'");
    target.mTableLayout = (TableLayout) view;
  }

  public static void reset(HealthyTableIndexActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvAddLifeIndex = null;
    target.mTvUseDrug = null;
    target.mTableLayout = null;
  }
}
