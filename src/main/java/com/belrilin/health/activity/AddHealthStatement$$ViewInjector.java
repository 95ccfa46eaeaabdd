/*
 * Binds the add-health-statement screen's views to fields of the target activity, wires its click
 * handling, and later clears those fields again. inject looks up each view id in the source, casts
 * it to the field's widget type and stores it. For the back image, the date and time rows and the
 * save button, it also attaches a listener that forwards to the activity's single onClick, which
 * branches on the view id. reset nulls the same fifteen fields so the activity no longer holds the
 * views. inject must run after the layout is set, because every lookup is required.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemInputDataView;
import com.belrilin.health.views.ItemSelectPerfectData;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class AddHealthStatement$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error quoting its description string when the id is
   * not in the source, so a layout missing any of these ids stops injection at that id. The cast
   * that follows fails if the view is a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.belrilin.health.activity.AddHealthStatement target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // The debouncing listener drops repeat taps that arrive before the previous tap's handling is
    // released on the main thread. This matters most for save, where each accepted tap starts a
    // network request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
    target.mTvAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_date, "field 'mItemDate' and method 'onClick'");
    target.mItemDate = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_time, "field 'mItemTime' and method 'onClick'");
    target.mItemTime = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_high, "field 'mEtHigh'");
    target.mEtHigh = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_low, "field 'mEtLow'");
    target.mEtLow = (EditText) view;
    view = finder.findRequiredView(source, R.id.item_blood_glucose, "field 'mItemBloodGlucose'");
    target.mItemBloodGlucose = (ItemInputDataView) view;
    view = finder.findRequiredView(source, R.id.item_blood_glucose_after, "field 'mItemBloodGlucoseAfter'");
    target.mItemBloodGlucoseAfter = (ItemInputDataView) view;
    view = finder.findRequiredView(source, R.id.item_urine, "field 'mItemUrine'");
    target.mItemUrine = (ItemInputDataView) view;
    view = finder.findRequiredView(source, R.id.item_animal_heat, "field 'mItemAnimalHeat'");
    target.mItemAnimalHeat = (ItemInputDataView) view;
    view = finder.findRequiredView(source, R.id.item_weight, "field 'mItemWeight'");
    target.mItemWeight = (ItemInputDataView) view;
    view = finder.findRequiredView(source, R.id.item_stature, "field 'mItemStature'");
    target.mItemStature = (ItemInputDataView) view;
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets each field bound in inject back to null; the click listeners attached to the views stay
   * in place.
   */
  public static void reset(com.belrilin.health.activity.AddHealthStatement target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvAdd = null;
    target.mItemDate = null;
    target.mItemTime = null;
    target.mTvUnit = null;
    target.mEtHigh = null;
    target.mEtLow = null;
    target.mItemBloodGlucose = null;
    target.mItemBloodGlucoseAfter = null;
    target.mItemUrine = null;
    target.mItemAnimalHeat = null;
    target.mItemWeight = null;
    target.mItemStature = null;
    target.mBtnSave = null;
  }
}
