/*
 * Binds the views of LifeIndexActivity's layout into the activity's fields and routes clicks on
 * three of them to its onClick, and reset nulls the same eleven fields again. inject must run
 * after the layout has been set, because each lookup searches source for an id that must already
 * be present.
 */
package com.belrilin.health.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class LifeIndexActivity$$ViewInjector {
  /**
   * Each id is looked up in source, cast to its field's type and stored on target. A view whose
   * type differs from the field's makes the cast throw ClassCastException, and findRequiredView
   * fails when the id is absent, using the quoted text to name the field.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.LifeIndexActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (android.widget.ImageView) view;
    // The debouncing listener forwards the tapped view to target.onClick, which then dispatches on
    // the view's id. The same pattern repeats for tv_use_drug and text_view_index.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_life_index, "field 'mTvAddLifeIndex'");
    target.mTvAddLifeIndex = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_use_drug, "field 'mTvUseDrug' and method 'onClick'");
    target.mTvUseDrug = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.table_layout, "field 'mTableLayout'");
    target.mTableLayout = (android.widget.TableLayout) view;
    view = finder.findRequiredView(source, R.id.table_layout_right, "field 'mTableLayoutRight'");
    target.mTableLayoutRight = (android.widget.TableLayout) view;
    view = finder.findRequiredView(source, R.id.text_view_index, "field 'mTextViewIndex' and method 'onClick'");
    target.mTextViewIndex = (android.widget.TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_ll_time, "field 'mAutoLlTime'");
    target.mAutoLlTime = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.header_horizontal, "field 'mHeaderHorizontal'");
    target.mHeaderHorizontal = (com.belrilin.health.views.SyncHorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.lin_header_content, "field 'mLinHeaderContent'");
    target.mLinHeaderContent = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_tab, "field 'mHsTab'");
    target.mHsTab = (com.belrilin.health.views.SyncHorizontalScrollView) view;
  }

  /**
   * Clears every field that inject set, in the same order, so the activity keeps no references to
   * released views.
   */
  public static void reset(com.belrilin.health.activity.LifeIndexActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvAddLifeIndex = null;
    target.mTvUseDrug = null;
    target.mTableLayout = null;
    target.mTableLayoutRight = null;
    target.mTextViewIndex = null;
    target.mAutoLlTime = null;
    target.mHeaderHorizontal = null;
    target.mLinHeaderContent = null;
    target.mHsTab = null;
  }
}
