/*
 * Connects the views of NewCheckRecordActivity's inflated layout to the activity's fields and
 * sends clicks on them to the activity. inject looks up each view by its resource id inside
 * source, casts it to the field's type and stores it on target. For thirteen of the thirty-two
 * views it also attaches a debouncing click listener that calls target.onClick(view). reset sets
 * all thirty-two fields back to null, so inject must run after the layout exists and before any
 * field is used, and reset when the views are no longer needed.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.GrapeGridView;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds only static methods and no state, so every activity instance shares it and all data passes
 * through the target argument.
 */
public class NewCheckRecordActivity$$ViewInjector {
  /**
   * Fields are filled in a fixed order, and the first lookup that fails stops the rest. Fields
   * assigned before that point keep their views and later ones stay unset. The source object is
   * whatever the Finder searches, and it must already contain every id used below.
   */
  public static void inject(ButterKnife.Finder finder, final NewCheckRecordActivity target, Object source) {
    // One local variable is reused for each view that needs both a field and a listener, so the
    // lookup happens only once per id.
    View view;
    // findRequiredView throws when the id is not found, and the description string names the field
    // and method in that error. A view of the wrong class fails at the cast on the next line
    // instead, with a ClassCastException.
    view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
    target.mImgMeDataBack01 = (ImageView) view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread. For example, a double tap on the back image produces only one onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Every clickable view below forwards to the same target.onClick(View), so the activity
        // has to tell them apart by the view passed in, usually by its id.
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // This name label only gets a field and no listener, so taps on it never reach onClick.
    target.mTvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_check_time, "field 'mItemCheckTime' and method 'onClick'");
    target.mItemCheckTime = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_hospital, "field 'mItemHospital' and method 'onClick'");
    target.mItemHospital = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_check_report, "field 'mItemCheckReport' and method 'onClick'");
    target.mItemCheckReport = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // These two containers are bound only as fields, with no click handling, and both are cast to
    // the AutoLinearLayout subclass.
    target.mAutoLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_ll, "field 'mAutoLl'");
    target.mAutoLlImage = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_ll_image, "field 'mAutoLlImage'");
    // The exam-type items from here through item_other follow the same pattern, with a field plus
    // a listener that calls onClick.
    view = finder.findRequiredView(source, R.id.item_B_super, "field 'mItemBSuper' and method 'onClick'");
    target.mItemBSuper = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_CT, "field 'mItemCT' and method 'onClick'");
    target.mItemCT = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_MRI, "field 'mItemMRI' and method 'onClick'");
    target.mItemMRI = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_bone_scanning, "field 'mItemBoneScanning' and method 'onClick'");
    target.mItemBoneScanning = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_ECG, "field 'mItemECG' and method 'onClick'");
    target.mItemECG = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_ultrasonic_cardiogram, "field 'mItemUltrasonicCardiogram' and method 'onClick'");
    target.mItemUltrasonicCardiogram = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.item_PET_CT, "field 'mItemPETCT' and method 'onClick'");
    target.mItemPETCT = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // item_other is clickable like the other exam items, but it has no matching grid or label
    // binding later in this method.
    view = finder.findRequiredView(source, R.id.item_other, "field 'mItemOther' and method 'onClick'");
    target.mItemOther = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Seven grids are bound here, one for each clickable exam item except item_other, and all are
    // cast to GrapeGridView.
    target.mGvBSuper = (GrapeGridView) finder.findRequiredView(source, R.id.gv_B_super, "field 'mGvBSuper'");
    target.mGvCT = (GrapeGridView) finder.findRequiredView(source, R.id.gv_CT, "field 'mGvCT'");
    target.mGvMRI = (GrapeGridView) finder.findRequiredView(source, R.id.gv_MRI, "field 'mGvMRI'");
    target.mGvBoneScanning = (GrapeGridView) finder.findRequiredView(source, R.id.gv_bone_scanning, "field 'mGvBoneScanning'");
    target.mGvECG = (GrapeGridView) finder.findRequiredView(source, R.id.gv_ECG, "field 'mGvECG'");
    target.mGvUltrasonicCardiogram = (GrapeGridView) finder.findRequiredView(source, R.id.gv_ultrasonic_cardiogram, "field 'mGvUltrasonicCardiogram'");
    target.mGvPETCT = (GrapeGridView) finder.findRequiredView(source, R.id.gv_PET_CT, "field 'mGvPETCT'");
    // Seven labels follow in the same order as the grids above, each paired by the same exam-type
    // id suffix.
    target.mTvBSuper = (TextView) finder.findRequiredView(source, R.id.tv_B_super, "field 'mTvBSuper'");
    target.mTvCT = (TextView) finder.findRequiredView(source, R.id.tv_CT, "field 'mTvCT'");
    target.mTvMRI = (TextView) finder.findRequiredView(source, R.id.tv_MRI, "field 'mTvMRI'");
    target.mTvBoneScanning = (TextView) finder.findRequiredView(source, R.id.tv_bone_scanning, "field 'mTvBoneScanning'");
    target.mTvECG = (TextView) finder.findRequiredView(source, R.id.tv_ECG, "field 'mTvECG'");
    target.mTvUltrasonicCardiogram = (TextView) finder.findRequiredView(source, R.id.tv_ultrasonic_cardiogram, "field 'mTvUltrasonicCardiogram'");
    target.mTvPETCT = (TextView) finder.findRequiredView(source, R.id.tv_PET_CT, "field 'mTvPETCT'");
    // auto_ll_other is cast to the plain LinearLayout while auto_other_ll uses AutoLinearLayout.
    // Each layout element has to be an instance of the class named in its cast.
    target.mAutoLlOther = (LinearLayout) finder.findRequiredView(source, R.id.auto_ll_other, "field 'mAutoLlOther'");
    target.mAutoOtherLl = (AutoLinearLayout) finder.findRequiredView(source, R.id.auto_other_ll, "field 'mAutoOtherLl'");
  }

  /**
   * Undoes the field assignments of inject for the same target, and it must not be followed by
   * field access until inject runs again.
   */
  public static void reset(NewCheckRecordActivity target) {
    // Nulling each reference drops the activity's hold on the view tree. Anything that reads these
    // fields afterwards gets null and will hit a NullPointerException if it dereferences them.
    target.mImgMeDataBack01 = null;
    target.mTvName = null;
    target.mTvSave = null;
    target.mItemCheckTime = null;
    target.mItemHospital = null;
    target.mItemCheckReport = null;
    target.mAutoLl = null;
    target.mAutoLlImage = null;
    target.mItemBSuper = null;
    target.mItemCT = null;
    target.mItemMRI = null;
    target.mItemBoneScanning = null;
    target.mItemECG = null;
    target.mItemUltrasonicCardiogram = null;
    target.mItemPETCT = null;
    target.mItemOther = null;
    target.mGvBSuper = null;
    target.mGvCT = null;
    target.mGvMRI = null;
    target.mGvBoneScanning = null;
    target.mGvECG = null;
    target.mGvUltrasonicCardiogram = null;
    target.mGvPETCT = null;
    target.mTvBSuper = null;
    target.mTvCT = null;
    target.mTvMRI = null;
    target.mTvBoneScanning = null;
    target.mTvECG = null;
    target.mTvUltrasonicCardiogram = null;
    target.mTvPETCT = null;
    target.mAutoLlOther = null;
    target.mAutoOtherLl = null;
  }
}
