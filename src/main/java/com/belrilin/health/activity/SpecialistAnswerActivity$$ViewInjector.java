/*
 * Binds the chat screen's views to the activity's fields. inject looks up each required view by id
 * in source through the finder, casts it to the field's type and stores it on the target. reset
 * sets all nine of those fields back to null. Four of the views (back, more, camera and album)
 * also get a click listener that forwards to the activity's onClick, which switches on the view
 * id.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class SpecialistAnswerActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. Each findRequiredView call
   * throws when its id is absent, and the quoted description names the field or method that needed
   * it. A layout missing any of these ids therefore fails here, not later with a null field.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialistAnswerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = (ImageView) view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
        });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mList'");
    target.mList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.et_input_text, "field 'mEtInputText'");
    target.mEtInputText = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = (ImageView) view;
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
    view = finder.findRequiredView(source, R.id.camera, "field 'mCamera' and method 'onClick'");
    target.mCamera = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
        });
    view = finder.findRequiredView(source, R.id.photo_album, "field 'mPhotoAlbum' and method 'onClick'");
    target.mPhotoAlbum = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
        });
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay attached to the views.
   */
  public static void reset(SpecialistAnswerActivity target) {
    target.mImgBack = null;
    target.mTvName = null;
    target.mList = null;
    target.mRefresh = null;
    target.mEtInputText = null;
    target.mIvMore = null;
    target.mAutoLl = null;
    target.mCamera = null;
    target.mPhotoAlbum = null;
  }
}
