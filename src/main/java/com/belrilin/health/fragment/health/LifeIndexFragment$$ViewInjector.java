/*
 * Binds the life index fragment's views and click handler from an inflated layout into its fields,
 * and clears them again. inject looks up each view by resource id on the given source, casts it to
 * the field's type and stores it on the target. reset nulls the same eleven fields. inject must
 * run before any of the fields are read, and the fields must not be used after reset.
 */
package com.belrilin.health.fragment.health;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class LifeIndexFragment$$ViewInjector {
  /**
   * findRequiredView fails with an error that names the quoted field when the id is not found in
   * source, and a view of a different class fails at the cast, so the layout and the field types
   * must agree.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.health.LifeIndexFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pressure, "field 'mPressure'");
    target.mPressure = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.pressure_after, "field 'mPressureAfter'");
    target.mPressureAfter = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.glucose, "field 'mGlucose'");
    target.mGlucose = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.urine, "field 'mUrine'");
    target.mUrine = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.heat, "field 'mHeat'");
    target.mHeat = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.weight, "field 'mWeight'");
    target.mWeight = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.high, "field 'mHigh'");
    target.mHigh = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    // This view is both stored and given a click listener. The debouncing listener drops clicks
    // that arrive in quick succession and forwards the rest to the target's onClick.
    view = finder.findRequiredView(source, R.id.auto_life_index, "field 'mAutoLifeIndex' and method 'onClick'");
    target.mAutoLifeIndex = (com.zhy.autolayout.AutoLinearLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bmi, "field 'mBmi'");
    target.mBmi = (com.belrilin.health.views.ItemBannerLiseIndex) view;
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (com.zhy.autolayout.AutoLinearLayout) view;
  }

  /**
   * Drops the target's references to its views once its view hierarchy is gone. The listener set
   * in inject stays on the view itself.
   */
  public static void reset(com.belrilin.health.fragment.health.LifeIndexFragment target) {
    target.mPressure = null;
    target.mPressureAfter = null;
    target.mGlucose = null;
    target.mUrine = null;
    target.mHeat = null;
    target.mWeight = null;
    target.mHigh = null;
    target.mTvTitle = null;
    target.mAutoLifeIndex = null;
    target.mBmi = null;
    target.mAutoLl = null;
  }
}
