/*
 * Binds the nine views of ImageTextActivity's layout to its fields in inject and nulls them again
 * in reset. Each lookup goes through the finder, which throws with the quoted description if the
 * id is missing, and the result is cast to the field's declared type. No listeners are attached
 * here; the activity sets its own.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrilin.health.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ImageTextActivity$$ViewInjector {
  /**
   * Must run after the layout is inflated; ImageTextActivity.onCreate calls it right after
   * setContentView.
   */
  public static void inject(ButterKnife.Finder finder, com.belrilin.health.activity.ImageTextActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01'");
    target.mImgMeDataBack01 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_help, "field 'mEtHelp'");
    target.mEtHelp = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_length, "field 'mTvTextLength'");
    target.mTvTextLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_idea_details, "field 'mEtIdeaDetails'");
    target.mEtIdeaDetails = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_text_content_length, "field 'mTvTextContentLength'");
    target.mTvTextContentLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'mLlPhoto'");
    // The view with id ll_photo must be an AutoRelativeLayout, or this cast throws
    // ClassCastException.
    target.mLlPhoto = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = (Button) view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = (GridView) view;
  }

  /**
   * Clearing the fields lets the views be released; any listeners the activity attached remain on
   * the views.
   */
  public static void reset(com.belrilin.health.activity.ImageTextActivity target) {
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
