/*
 * Looks up RegisterNameActivity's back image, save text, edit field and label by id and stores
 * them in its fields. Clicks on the first two go through debouncing listeners to target.onClick,
 * and reset clears all four.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class RegisterNameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterNameActivity target, Object source) {
    View view;
    // The finder reports this description if the id is absent, so inject fails at once when the
    // layout lacks any of the four views.
    view = finder.findRequiredView(source, R.id.img_input_name_back_01, "field 'mImgInputNameBack01' and method 'onClick'");
    target.mImgInputNameBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_input_save, "field 'mTvInputNameSave' and method 'onClick'");
    target.mTvInputNameSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mEtInputNameName = (EditText) finder.findRequiredView(source, R.id.et_input_name, "field 'mEtInputNameName'");
    view = finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
    target.mTvInputType = (TextView) view;
  }

  /**
   * Clears the four fields and leaves the listeners on the views.
   */
  public static void reset(RegisterNameActivity target) {
    target.mImgInputNameBack01 = null;
    target.mTvInputNameSave = null;
    target.mEtInputNameName = null;
    target.mTvInputType = null;
  }
}
