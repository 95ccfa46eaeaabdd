/*
 * Binds InputLiverActivity's four views from the given source and routes clicks on the back image
 * and the save text to the activity's onClick through debouncing listeners. inject has to run
 * after the layout is set and before the fields are read, and reset sets the same four fields back
 * to null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InputLiverActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.InputLiverActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // Both click listeners pass the clicked view to the single onClick, which tells the two apart
    // by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mAutoList = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_list, "field 'mAutoList'");
  }

  public static void reset(com.belrilin.health.activity.InputLiverActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvSave = null;
    target.mAutoList = null;
  }
}
