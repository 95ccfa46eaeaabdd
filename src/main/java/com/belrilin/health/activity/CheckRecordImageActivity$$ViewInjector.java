/*
 * Binds the image screen's back image, title, save text, image grid and description input to the
 * activity's fields. Taps on the back image and on the save text both go to the activity's
 * onClick. reset nulls all five fields again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.GrapeGridView;
import com.belrilin.health.views.LastInputEditText;

// Generated code from Butter Knife. Do not modify!
public class CheckRecordImageActivity$$ViewInjector {
  /**
   * Every lookup is required, so the layout must contain all five ids. If one is missing, its
   * quoted field name appears in the failure.
   */
  public static void inject(final ButterKnife.Finder finder, final CheckRecordImageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (TextView) view;
    // The save text is forwarded through the same debounced path as the back image. The activity
    // then switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mGv = (GrapeGridView) finder.findRequiredView(source, R.id.gv, "field 'mGv'");
    target.mEditText = (LastInputEditText) finder.findRequiredView(source, R.id.edit_text, "field 'mEditText'");
  }

  /**
   * Nulls exactly the five fields that inject assigned.
   */
  public static void reset(CheckRecordImageActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvSave = null;
    target.mGv = null;
    target.mEditText = null;
  }
}
