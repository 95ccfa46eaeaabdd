/*
 * Binds SpecialTargetActivity's view fields to the views in its layout and undoes that binding.
 * inject looks up each view by id from source, casts it to the field's type and stores it on
 * target. The back button and the image view also get a debouncing click listener that forwards
 * the clicked view to target.onClick, so both go through one switch. reset sets every bound field
 * back to null, so it belongs after inject and leaves the activity without view references.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.belrilin.health.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SpecialTargetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.SpecialTargetActivity target, Object source) {
    View view;
    // The description string names the field and method being bound; the finder uses it in the
    // error it raises when the id is absent from source.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_life_index, "field 'mTvAddLifeIndex'");
    target.mTvAddLifeIndex = (TextView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.lines_chart, "field 'mLinesChart'");
    target.mLinesChart = (LineChart) view;
    view = finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLl = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_card_view, "field 'mTvCardView'");
    target.mTvCardView = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_view, "field 'mCardView'");
    target.mCardView = (CardView) view;
    // Same listener pattern as the back button; onClick tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'onClick'");
    target.mImageView = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.belrilin.health.activity.SpecialTargetActivity target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvAddLifeIndex = null;
    target.mToolbar = null;
    target.mLinesChart = null;
    target.mAutoLl = null;
    target.mTvCardView = null;
    target.mCardView = null;
    target.mImageView = null;
  }
}
