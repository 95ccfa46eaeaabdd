/*
 * Binds the views of RegisterPerfectDataActivity's layout into the activity's fields, routes their
 * clicks to its onClick handlers, and later clears those fields. inject looks up each id in source
 * with the finder and casts the view to the field's type. It then attaches a debouncing click
 * listener to every view except the LinearLayout. reset sets the same fourteen fields back to
 * null. inject needs the layout already in place in source, and reset clears exactly the fields
 * inject sets, so the two lists have to change together.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;

public class RegisterPerfectDataActivity$$ViewInjector {
  /**
   * Each findRequiredView call throws if source has no view with that id, and its description
   * string names the field and handlers in the exception message. The cast that follows throws
   * ClassCastException if the view has another type, for example a plain View where
   * ItemSelectPerfectData is expected.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterPerfectDataActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = (Button) view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // finished on the main thread. That guard is shared by all such listeners, so a fast double
    // tap, on one view or across two of these views, reaches the activity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The tapped view is passed on because one onClick(View) serves the button and all the
          // rows below, so that method must tell them apart from its argument.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_register_perfect_data_back_01, "field 'mImgRegisterPerfectDataBack01', method 'onClick', and method 'onClick'");
    target.mImgRegisterPerfectDataBack01 = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Both handlers run on the same tap: the no-argument onClick first, then onClick(View)
          // with the back image.
          target.onClick();
          target.onClick(p0);
        }
      });
    // Each ItemSelectPerfectData row from here down is bound the same way as the finish button and
    // reaches the same onClick(View).
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_head, "field 'mItemRegisterPerfectDataHead' and method 'onClick'");
    target.mItemRegisterPerfectDataHead = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_type, "field 'mItemRegisterPerfectDataType' and method 'onClick'");
    target.mItemRegisterPerfectDataType = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_sex, "field 'mItemRegisterPerfectDataSex' and method 'onClick'");
    target.mItemRegisterPerfectDataSex = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_birth, "field 'mItemRegisterPerfectDataBirth' and method 'onClick'");
    target.mItemRegisterPerfectDataBirth = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_id_card_no, "field 'mItemRegisterPerfectDataIdCardNo' and method 'onClick'");
    target.mItemRegisterPerfectDataIdCardNo = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_hospital, "field 'mItemRegisterPerfectDataHospital' and method 'onClick'");
    target.mItemRegisterPerfectDataHospital = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_case_history_id, "field 'mItemRegisterPerfectDataCaseHistoryId' and method 'onClick'");
    target.mItemRegisterPerfectDataCaseHistoryId = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_diagnose_card_id, "field 'mItemRegisterPerfectDataDiagnoseCardId' and method 'onClick'");
    target.mItemRegisterPerfectDataDiagnoseCardId = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_area, "field 'mItemRegisterPerfectDataArea' and method 'onClick'");
    target.mItemRegisterPerfectDataArea = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_address, "field 'mItemRegisterPerfectDataAddress' and method 'onClick'");
    target.mItemRegisterPerfectDataAddress = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_register_perfect_data_name, "field 'mItemRegisterPerfectDataName' and method 'onClick'");
    target.mItemRegisterPerfectDataName = (ItemSelectPerfectData) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The LinearLayout is only stored in its field; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.activity_register_second, "field 'mActivityRegisterSecond'");
    target.mActivityRegisterSecond = (LinearLayout) view;
  }

  /**
   * After reset, the activity no longer holds views of the old layout. Any use of these fields
   * before the next inject meets null.
   */
  public static void reset(RegisterPerfectDataActivity target) {
    target.mBtnFinish = null;
    target.mImgRegisterPerfectDataBack01 = null;
    target.mItemRegisterPerfectDataHead = null;
    target.mItemRegisterPerfectDataType = null;
    target.mItemRegisterPerfectDataSex = null;
    target.mItemRegisterPerfectDataBirth = null;
    target.mItemRegisterPerfectDataIdCardNo = null;
    target.mItemRegisterPerfectDataHospital = null;
    target.mItemRegisterPerfectDataCaseHistoryId = null;
    target.mItemRegisterPerfectDataDiagnoseCardId = null;
    target.mItemRegisterPerfectDataArea = null;
    target.mItemRegisterPerfectDataAddress = null;
    target.mItemRegisterPerfectDataName = null;
    target.mActivityRegisterSecond = null;
  }
}
