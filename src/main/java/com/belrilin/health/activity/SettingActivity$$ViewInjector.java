/*
 * Connects the views of the settings layout to the fields of a SettingActivity, and routes clicks
 * on the back image and the clear view to its onClick and clearData methods. inject must run after
 * the layout is set, because each lookup is required and the quoted description names the field or
 * method in the failure. reset nulls the six fields again.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // Rapid repeat taps are dropped by DebouncingOnClickListener before they reach onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
    target.mTvAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.text_view_open, "field 'mTextViewOpen'");
    target.mTextViewOpen = (TextView) view;
    view = finder.findRequiredView(source, R.id.switch_service, "field 'mSwitchService'");
    target.mSwitchService = (SwitchButton) view;
    view = finder.findRequiredView(source, R.id.text_view_off, "field 'mTextViewOff'");
    target.mTextViewOff = (TextView) view;
    // The clear view has no field, so only its listener is set and reset has nothing to null for
    // it.
    view = finder.findRequiredView(source, R.id.clear_view, "method 'clearData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clearData();
        }
      });
  }

  public static void reset(SettingActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvAdd = null;
    target.mTextViewOpen = null;
    target.mSwitchService = null;
    target.mTextViewOff = null;
  }
}
