/*
 * Binds RegisterActivity's views. inject finds each view by id in source through the finder and
 * casts it into the matching field of target. It gives the back image, the get-code text view and
 * the next button a click listener that forwards to target.onClick. reset nulls the same nine
 * fields. inject must run after the layout is set, because every lookup is required.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class RegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
    View view;
    // The description string goes into the finder's error when the id is missing, so a layout
    // without any of these views fails here instead of later with a null field.
    view = finder.findRequiredView(source, R.id.img_register_back_01, "field 'mImgRegisterBack01' and method 'onClick'");
    target.mImgRegisterBack01 = (ImageView) view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap reaches onClick once. All three listeners share target.onClick,
    // which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mEtRegisterPhone = (EditText) finder.findRequiredView(source, R.id.et_register_phone, "field 'mEtRegisterPhone'");
    view = finder.findRequiredView(source, R.id.et_register_password, "field 'mEtRegisterPassword'");
    target.mEtRegisterPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_register_verify_code, "field 'mEtRegisterVerifyCode'");
    target.mEtRegisterVerifyCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_register_get_verifyCode, "field 'mBtnRegisterGetVerifyCode' and method 'onClick'");
    target.mBtnRegisterGetVerifyCode = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register_next, "field 'mBtnRegisterNext' and method 'onClick'");
    target.mBtnRegisterNext = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mActivityRegister = (LinearLayout) finder.findRequiredView(source, R.id.activity_register, "field 'mActivityRegister'");
      view = finder.findRequiredView(source, R.id.check_box_ad, "field 'check_box_ad'");
      target.check_box_ad = (CheckBox) view;
      view = finder.findRequiredView(source, R.id.check_tv_content, "field 'check_tv_content'");
      target.check_tv_content = (TextView) view;
  }

  /**
   * Nulls each field that inject set. The click listeners stay attached to the views.
   */
  public static void reset(RegisterActivity target) {
    target.mImgRegisterBack01 = null;
    target.mEtRegisterPhone = null;
    target.mEtRegisterPassword = null;
    target.mEtRegisterVerifyCode = null;
    target.mBtnRegisterGetVerifyCode = null;
    target.mBtnRegisterNext = null;
    target.mActivityRegister = null;
      target.check_box_ad = null;
      target.check_tv_content = null;
  }
}
