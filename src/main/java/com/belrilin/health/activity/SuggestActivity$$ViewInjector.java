/*
 * Binds the views of a SuggestActivity to its fields and wires its click handlers, then clears
 * those fields again on request. inject looks up each view by id through the Finder and casts it
 * to the field's type. For the back image, the photo area and the submit button, it also attaches
 * a listener that forwards clicks to the activity's onClick methods. reset nulls the same nine
 * fields so the activity no longer holds the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SuggestActivity$$ViewInjector {
  /**
   * findRequiredView throws, naming the quoted field, when an id is missing from source, so every
   * id listed here must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SuggestActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // dispatched, so a double tap fires onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_help, "field 'mEtHelp'");
    target.mEtHelp = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_length, "field 'mTvTextLength'");
    target.mTvTextLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_idea_details, "field 'mEtIdeaDetails'");
    target.mEtIdeaDetails = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_content_length, "field 'mTvTextContentLength'");
    target.mTvTextContentLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto' and method 'onClick'");
    target.mLlPhoto = (AutoRelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // The submit button calls the no-argument onClick overload, while the back image and the
          // photo area pass their view to onClick(View).
          target.onClick();
        }
      });
    target.mGridView = (GridView) finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
  }

  /**
   * Clears the same nine fields that inject assigns; a field added to inject needs a matching line
   * here.
   */
  public static void reset(com.belrilin.health.activity.SuggestActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvTitle = null;
    target.mEtHelp = null;
    target.mTvTextLength = null;
    target.mEtIdeaDetails = null;
    target.mTvTextContentLength = null;
    target.mLlPhoto = null;
    target.mBtnSubmit = null;
    target.mGridView = null;
  }
}
