/*
 * Binds the two text views of a knowledge row to TransplantFragment.ViewHolder: inject finds each
 * required view by id in the row and casts it into its field, and reset sets both fields back to
 * null.
 */
package com.belrilin.health.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belrilin.health.R;

public class TransplantFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.fragment.TransplantFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'");
    target.mTvSubTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = (android.widget.TextView) view;
  }

  public static void reset(com.belrilin.health.fragment.TransplantFragment.ViewHolder target) {
    target.mTvSubTitle = null;
    target.mTvCreateDate = null;
  }
}
