/*
 * Binds the five views of one PharmacyFragment list row into a ViewHolder: inject looks up each
 * view by id in the source with findRequiredView, passing the field name as its description, and
 * casts the view to the field's type.
 */
package com.belrilin.health.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PharmacyFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PharmacyFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'mCivAvatar'");
    target.mCivAvatar = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer'");
    target.mTvAnswer = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_service_state, "field 'mTvServiceState'");
    target.mTvServiceState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_concern_describe, "field 'mTvConcernDescribe'");
    target.mTvConcernDescribe = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) view;
  }

  /**
   * Clears all five row fields, the inverse of inject, so the holder keeps no view references
   * afterwards.
   */
  public static void reset(PharmacyFragment.ViewHolder target) {
    target.mCivAvatar = null;
    target.mTvAnswer = null;
    target.mTvServiceState = null;
    target.mTvConcernDescribe = null;
    target.mTvDate = null;
  }
}
