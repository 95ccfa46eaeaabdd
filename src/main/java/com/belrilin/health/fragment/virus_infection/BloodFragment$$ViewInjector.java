/*
 * Binds BloodFragment's four AutoLinearLayout containers from an inflated view and clears them
 * again. inject looks up each id in source and casts the result. reset nulls the same four fields
 * so no view reference outlives the view.
 */
package com.belrilin.health.fragment.virus_infection;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BloodFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.virus_infection.BloodFragment target, Object source) {
    View view;
    // The third argument names the field in the error raised when source lacks the id, so a layout
    // missing any of these four ids fails here.
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_EB, "field 'mAutoLlEB'");
    target.mAutoLlEB = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_HBV, "field 'mAutoHBV'");
    target.mAutoHBV = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_HCV, "field 'mAutoHCV'");
    target.mAutoHCV = (AutoLinearLayout) view;
  }

  public static void reset(com.belrilin.health.fragment.virus_infection.BloodFragment target) {
    target.mAutoLl = null;
    target.mAutoLlEB = null;
    target.mAutoHBV = null;
    target.mAutoHCV = null;
  }
}
