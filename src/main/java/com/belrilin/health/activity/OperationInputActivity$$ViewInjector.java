/*
 * Binds the input screen's back icon, title text, save text and name field to
 * OperationInputActivity fields. The back icon and the save text get a debouncing listener that
 * calls target.onClick, and reset nulls all four fields.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class OperationInputActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OperationInputActivity target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_input_name_back_01, "field 'mImgInputNameBack01' and method 'onClick'");
    target.mImgInputNameBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTvInputType = (TextView) finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
    view = finder.findRequiredView(source, R.id.tv_input_save, "field 'mTvInputSave' and method 'onClick'");
    target.mTvInputSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mEtInputName = (EditText) finder.findRequiredView(source, R.id.et_input_name, "field 'mEtInputName'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  public static void reset(OperationInputActivity target) {
    target.mImgInputNameBack01 = null;
    target.mTvInputType = null;
    target.mTvInputSave = null;
    target.mEtInputName = null;
  }
}
