/*
 * Binds the hospital details screen's views to the activity's fields and wires their click
 * handling. inject looks up each required view by id in source through the finder, casts it to the
 * field's type, and gives the back image and the location text a debouncing listener that forwards
 * to target.onClick. reset nulls the same seven fields. inject must run after the layout is set,
 * or the lookups fail.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class HospitalDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.HospitalDetailsActivity target, Object source) {
    View view;
    // findRequiredView throws if the id is not in source, and the quoted description names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.iv_hospital_image, "field 'mIvHospitalImage'");
    target.mIvHospitalImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_hospital_location, "field 'mTvHospitalLocation' and method 'onClick'");
    target.mTvHospitalLocation = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvField = (TextView) finder.findRequiredView(source, R.id.tv_field, "field 'mTvField'");
    view = finder.findRequiredView(source, R.id.tv_feature, "field 'mTvFeature'");
    target.mTvFeature = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = (TextView) view;
  }

  /**
   * Nulling the fields drops the activity's references to the views; the click listeners stay
   * attached to the views themselves.
   */
  public static void reset(com.belrilin.health.activity.HospitalDetailsActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mIvHospitalImage = null;
    target.mTvHospitalLocation = null;
    target.mTvField = null;
    target.mTvFeature = null;
    target.mTvIntroduce = null;
  }
}
