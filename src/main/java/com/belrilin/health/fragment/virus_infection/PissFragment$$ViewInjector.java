/*
 * Binds PissFragment's four AutoLinearLayout containers from an inflated view and clears them
 * again. inject finds each required id in source and casts it, and reset nulls the same four
 * fields once the view is destroyed.
 */
package com.belrilin.health.fragment.virus_infection;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PissFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.virus_infection.PissFragment target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name in its message, so the
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_ll_EB, "field 'mAutoLlEB'");
    target.mAutoLlEB = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_HBV, "field 'mAutoHBV'");
    target.mAutoHBV = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_HCV, "field 'mAutoHCV'");
    target.mAutoHCV = (AutoLinearLayout) view;
  }

  public static void reset(com.belrilin.health.fragment.virus_infection.PissFragment target) {
    target.mAutoLl = null;
    target.mAutoLlEB = null;
    target.mAutoHBV = null;
    target.mAutoHCV = null;
  }
}
