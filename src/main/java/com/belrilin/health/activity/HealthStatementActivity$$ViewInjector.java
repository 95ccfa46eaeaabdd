/*
 * Binds the views of the health report screen to fields of HealthStatementActivity, wires their
 * clicks, and later clears those fields. inject looks up each id in the layout source through the
 * ButterKnife finder, casts the view to the field's type and stores it on the target. Nine
 * clickable views also get a listener that forwards to the target's single onClick handler, which
 * branches on the view id. reset is the counterpart that drops every view reference inject stored.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.belrilin.health.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import tech.linjiang.suitlines.SuitLines;

public class HealthStatementActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from the source, and its message names the field
   * from the description string. So every listed id must exist in the inflated layout, and a view
   * whose class differs from the field's type fails at the cast. Each lookup is independent of the
   * others, so their order does not matter. For an activity, inject has to run after the content
   * view is set, or no id can be found.
   */
  public static void inject(ButterKnife.Finder finder, final HealthStatementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap runs onClick once. Each listener captures target, which is
    // why the parameter is declared final.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views whose description string names only a field, such as this label, the radio group and
    // all the charts, are looked up and cast but get no listener.
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.blood_glucose, "field 'mBloodGlucose' and method 'onClick'");
    target.mBloodGlucose = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.urine_volume, "field 'mUrineVolume' and method 'onClick'");
    target.mUrineVolume = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.weight, "field 'mWeight' and method 'onClick'");
    target.mWeight = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.stature, "field 'mStature' and method 'onClick'");
    target.mStature = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mRgIndex = (RadioGroup) finder.findRequiredView(source, R.id.rg_index, "field 'mRgIndex'");
    view = finder.findRequiredView(source, R.id.suit_lines, "field 'mSuitLines'");
    target.mSuitLines = (SuitLines) view;
    view = finder.findRequiredView(source, R.id.blood_pressure, "field 'mBloodPressure' and method 'onClick'");
    target.mBloodPressure = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mWeightFlat = (TextView) finder.findRequiredView(source, R.id.weight_flat, "field 'mWeightFlat'");
    view = finder.findRequiredView(source, R.id.urine_flat, "field 'mUrineFlat'");
    target.mUrineFlat = (TextView) view;
    view = finder.findRequiredView(source, R.id.stature_flat, "field 'mStatureFlat'");
    target.mStatureFlat = (TextView) view;
    view = finder.findRequiredView(source, R.id.blood_pressure_flat, "field 'mBloodPressureFlat'");
    target.mBloodPressureFlat = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.blood_glucose_flat, "field 'mBloodGlucoseFlat'");
    target.mBloodGlucoseFlat = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.auto_frame_layout, "field 'mAutoFrameLayout'");
    target.mAutoFrameLayout = (AutoFrameLayout) view;
    view = finder.findRequiredView(source, R.id.lines_chart, "field 'mLinesChart'");
    target.mLinesChart = (LineChart) view;
    view = finder.findRequiredView(source, R.id.rb_BMI, "field 'mAutoBMI' and method 'onClick'");
    target.mAutoBMI = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.urine_temperature, "field 'mUrineTemperature' and method 'onClick'");
    target.mUrineTemperature = (RadioButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTemperatureFlat = (TextView) finder.findRequiredView(source, R.id.temperature_flat, "field 'mTemperatureFlat'");
    view = finder.findRequiredView(source, R.id.lines_chart_blood_glucose, "field 'mLinesChartBloodGlucose'");
    target.mLinesChartBloodGlucose = (LineChart) view;
    view = finder.findRequiredView(source, R.id.lines_chart_blood_urine_volume, "field 'mLinesChartBloodUrineVolume'");
    target.mLinesChartBloodUrineVolume = (LineChart) view;
    view = finder.findRequiredView(source, R.id.lines_chart_blood_animal_heat, "field 'mLinesChartBloodAnimalHeat'");
    target.mLinesChartBloodAnimalHeat = (LineChart) view;
    view = finder.findRequiredView(source, R.id.lines_chart_blood_weight, "field 'mLinesChartBloodWeight'");
    target.mLinesChartBloodWeight = (LineChart) view;
    view = finder.findRequiredView(source, R.id.lines_chart_blood_animal_height, "field 'mLinesChartBloodAnimalHeight'");
    target.mLinesChartBloodAnimalHeight = (LineChart) view;
    view = finder.findRequiredView(source, R.id.lines_chart_blood_bmi, "field 'mLinesChartBloodBmi'");
    target.mLinesChartBloodBmi = (LineChart) view;
  }

  /**
   * Nulls the same twenty-six fields that inject fills, so the activity stops holding its views.
   * Listeners already attached to those views are left in place.
   */
  public static void reset(HealthStatementActivity target) {
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvAdd = null;
    target.mBloodGlucose = null;
    target.mUrineVolume = null;
    target.mWeight = null;
    target.mStature = null;
    target.mRgIndex = null;
    target.mSuitLines = null;
    target.mBloodPressure = null;
    target.mWeightFlat = null;
    target.mUrineFlat = null;
    target.mStatureFlat = null;
    target.mBloodPressureFlat = null;
    target.mBloodGlucoseFlat = null;
    target.mAutoFrameLayout = null;
    target.mLinesChart = null;
    target.mAutoBMI = null;
    target.mUrineTemperature = null;
    target.mTemperatureFlat = null;
    target.mLinesChartBloodGlucose = null;
    target.mLinesChartBloodUrineVolume = null;
    target.mLinesChartBloodAnimalHeat = null;
    target.mLinesChartBloodWeight = null;
    target.mLinesChartBloodAnimalHeight = null;
    target.mLinesChartBloodBmi = null;
  }
}
