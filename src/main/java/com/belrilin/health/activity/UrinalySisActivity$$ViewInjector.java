/*
 * Binds the views of the UrinalySisActivity screen to its fields, and can undo that binding.
 * inject looks up each view id in source through the finder, casts the view to the field's type
 * and stores it on target. It also wires a click on the save view to target.onViewClicked. reset
 * sets every field that inject assigns back to null. inject must run after the layout holding
 * these ids is in place, because every lookup is required.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.LastInputEditText;
import com.belrilin.health.views.ToggleView;
import com.zhy.autolayout.AutoLinearLayout;

public class UrinalySisActivity$$ViewInjector {
  /**
   * Each findRequiredView throws if source holds no view with that id, and the quoted text names
   * the field (and method) in that error. A cast throws ClassCastException if the layout's view
   * has a different type. Fields are filled in call order, so a failure part way through leaves
   * the earlier fields set and the later ones untouched.
   */
  public static void inject(ButterKnife.Finder finder, final UrinalySisActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_input_back, "field 'mImgInputBack'");
    target.mImgInputBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_input_type, "field 'mTvInputType'");
    target.mTvInputType = (TextView) view;
    // This one lookup supplies both the field and the click target, so its description names both.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = (TextView) view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. A
    // quick double tap on save therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // target is declared final so that the anonymous listener can capture it. The listener
        // keeps the activity reachable for as long as the view holds the listener.
        target.onViewClicked();
      }
    });
    // This view is cast straight from the lookup without going through view, since it needs no
    // listener.
    target.mAutoLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    view = finder.findRequiredView(source, R.id.urinalysis1, "field 'mUrinalysis1'");
    target.mUrinalysis1 = (TextView) view;
    // Each row pairs a label TextView with a control. Rows 1–5, 7 and 8 use a ToggleView, and rows
    // 6, 9, 10 and 11 use a LastInputEditText, matching the fields the activity reads and writes.
    view = finder.findRequiredView(source, R.id.urinalysis1_toggle, "field 'mUrinalysis1Toggle'");
    target.mUrinalysis1Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis2, "field 'mUrinalysis2'");
    target.mUrinalysis2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis2_toggle, "field 'mUrinalysis2Toggle'");
    target.mUrinalysis2Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis3, "field 'mUrinalysis3'");
    target.mUrinalysis3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis3_toggle, "field 'mUrinalysis3Toggle'");
    target.mUrinalysis3Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis4, "field 'mUrinalysis4'");
    target.mUrinalysis4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis4_toggle, "field 'mUrinalysis4Toggle'");
    target.mUrinalysis4Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis5, "field 'mUrinalysis5'");
    target.mUrinalysis5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis5_toggle, "field 'mUrinalysis5Toggle'");
    target.mUrinalysis5Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis6, "field 'mUrinalysis6'");
    target.mUrinalysis6 = (TextView) view;
    // This is the first text input row. Unlike the toggle rows, its value is typed free text.
    view = finder.findRequiredView(source, R.id.urinalysis6_input, "field 'mUrinalysis6Input'");
    target.mUrinalysis6Input = (LastInputEditText) view;
    view = finder.findRequiredView(source, R.id.urinalysis7, "field 'mUrinalysis7'");
    target.mUrinalysis7 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis7_toggle, "field 'mUrinalysis7Toggle'");
    target.mUrinalysis7Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis8, "field 'mUrinalysis8'");
    target.mUrinalysis8 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis8_toggle, "field 'mUrinalysis8Toggle'");
    target.mUrinalysis8Toggle = (ToggleView) view;
    view = finder.findRequiredView(source, R.id.urinalysis9, "field 'mUrinalysis9'");
    target.mUrinalysis9 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis9_input, "field 'mUrinalysis9Input'");
    target.mUrinalysis9Input = (LastInputEditText) view;
    view = finder.findRequiredView(source, R.id.urinalysis10, "field 'mUrinalysis10'");
    target.mUrinalysis10 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis10_input, "field 'mUrinalysis10Input'");
    target.mUrinalysis10Input = (LastInputEditText) view;
    view = finder.findRequiredView(source, R.id.urinalysis11, "field 'mUrinalysis11'");
    target.mUrinalysis11 = (TextView) view;
    view = finder.findRequiredView(source, R.id.urinalysis11_input, "field 'mUrinalysis11Input'");
    target.mUrinalysis11Input = (LastInputEditText) view;
  }

  /**
   * Clears all 26 fields that inject set, so the activity stops referencing its views. The click
   * listener on the save view is not removed here. The fields must not be used again until inject
   * runs.
   */
  public static void reset(UrinalySisActivity target) {
    target.mImgInputBack = null;
    target.mTvInputType = null;
    target.mTvSave = null;
    target.mAutoLl = null;
    target.mUrinalysis1 = null;
    target.mUrinalysis1Toggle = null;
    target.mUrinalysis2 = null;
    target.mUrinalysis2Toggle = null;
    target.mUrinalysis3 = null;
    target.mUrinalysis3Toggle = null;
    target.mUrinalysis4 = null;
    target.mUrinalysis4Toggle = null;
    target.mUrinalysis5 = null;
    target.mUrinalysis5Toggle = null;
    target.mUrinalysis6 = null;
    target.mUrinalysis6Input = null;
    target.mUrinalysis7 = null;
    target.mUrinalysis7Toggle = null;
    target.mUrinalysis8 = null;
    target.mUrinalysis8Toggle = null;
    target.mUrinalysis9 = null;
    target.mUrinalysis9Input = null;
    target.mUrinalysis10 = null;
    target.mUrinalysis10Input = null;
    target.mUrinalysis11 = null;
    target.mUrinalysis11Input = null;
  }
}
