/*
 * Binds StatementActivity's back button and statement text view from source by id. The button's
 * debouncing click listener calls target.onClick with no arguments. reset clears both fields to
 * null and belongs after inject.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class StatementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.StatementActivity target, Object source) {
    View view;
    // The finder raises an error naming this field and method when the id is missing from source.
    view = finder.findRequiredView(source, R.id.btn_backpress, "field 'mBtnBackpress' and method 'onClick'");
    target.mBtnBackpress = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    target.mTvStatement = (TextView) finder.findRequiredView(source, R.id.tv_statement, "field 'mTvStatement'");
  }

  public static void reset(com.belrilin.health.activity.StatementActivity target) {
    target.mBtnBackpress = null;
    target.mTvStatement = null;
  }
}
