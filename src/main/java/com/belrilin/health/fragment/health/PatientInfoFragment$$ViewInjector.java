/*
 * Binds the five annotated view fields of PatientInfoFragment and clears them again. inject finds
 * each view by id in the source through the Butter Knife Finder and casts it to the field's type,
 * and reset sets all five fields back to null.
 */
package com.belrilin.health.fragment.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PatientInfoFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView with a field description, so the inflated layout must hold
   * every one of these ids and each view must be of the type it is cast to.
   */
  public static void inject(ButterKnife.Finder finder, final PatientInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'mTvEmptyView'");
    target.mTvEmptyView = (TextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.auto_rl, "field 'mAutoRl'");
    target.mAutoRl = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.auto_use_drug, "field 'mAutoUseDrug'");
    target.mAutoUseDrug = (AutoLinearLayout) view;
  }

  public static void reset(PatientInfoFragment target) {
    target.mTvTitle = null;
    target.mTvEmptyView = null;
    target.mRecyclerView = null;
    target.mAutoRl = null;
    target.mAutoUseDrug = null;
  }
}
