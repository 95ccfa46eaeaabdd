/*
 * Binds HepatitisActivity's back image, type text, save text, item container and scroll view by
 * id, and sends clicks on the back image and the save text to the activity's onClick. inject must
 * come before those fields are used; reset nulls all five.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HepatitisActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HepatitisActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_input_back, "field 'mImgInputBack' and method 'onClick'");
    target.mImgInputBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
    target.mTvInputType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (TextView) view;
    // The debouncing listener drops a repeat click that comes before the previous one is handled,
    // so a quick double tap does not run save twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = (ScrollView) view;
  }

  public static void reset(HepatitisActivity target) {
    target.mImgInputBack = null;
    target.mTvInputType = null;
    target.mTvSave = null;
    target.mAutoLl = null;
    target.mScrollView = null;
  }
}
