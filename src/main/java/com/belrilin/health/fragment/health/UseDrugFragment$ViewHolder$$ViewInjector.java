/*
 * Binds the seven child views of one medication row into a UseDrugFragment.ViewHolder. The
 * holder's constructor calls inject once for each inflated row, and reset nulls the same fields.
 * No click handling is attached here.
 */
package com.belrilin.health.fragment.health;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class UseDrugFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, UseDrugFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_drug, "field 'mTvDrug'");
    target.mTvDrug = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_frequency, "field 'mTvFrequency'");
    target.mTvFrequency = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_first, "field 'mTvFirst'");
    target.mTvFirst = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
    target.mTvSecond = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_third, "field 'mTvThird'");
    target.mTvThird = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_fourth, "field 'mTvFourth'");
    target.mTvFourth = (TextView) view;
    // The lookup is made inside the row view, so auto_rl resolves to the row's own container and
    // not to the fragment-level view with the same id.
    view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl'");
    target.mAutoRl = (AutoRelativeLayout) view;
  }

  public static void reset(UseDrugFragment.ViewHolder target) {
    target.mTvDrug = null;
    target.mTvFrequency = null;
    target.mTvFirst = null;
    target.mTvSecond = null;
    target.mTvThird = null;
    target.mTvFourth = null;
    target.mAutoRl = null;
  }
}
