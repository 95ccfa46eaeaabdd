/*
 * Binds the password-reset screen's views to ForgetPasswordActivity and wires their clicks. inject
 * looks up each view id in source through the finder, casts the view to the field's type and
 * stores it on target. The back image calls the no-argument onClick, while the get-code and reset
 * buttons call onClick(View) with the clicked view. reset clears every bound field so the activity
 * keeps no view references.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class ForgetPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgetPasswordActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so every
    // one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.img_forget_password_back_01, "field 'mImgForgetPasswordBack01' and method 'onClick'");
    target.mImgForgetPasswordBack01 = (ImageView) view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.et_forget_password_phone, "field 'mEtForgetPasswordPhone'");
    target.mEtForgetPasswordPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_forget_password_password, "field 'mEtForgetPasswordPassword'");
    target.mEtForgetPasswordPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_forget_password_verify_code, "field 'mEtForgetPasswordVerifyCode'");
    target.mEtForgetPasswordVerifyCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_forget_password_get_verifyCode, "field 'mBtnForgetPasswordGetVerifyCode' and method 'onClick'");
    target.mBtnForgetPasswordGetVerifyCode = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed on so onClick(View) can choose the action by its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_forget_password_reset_password, "field 'mBtnForgetPasswordResetPassword' and method 'onClick'");
    target.mBtnForgetPasswordResetPassword = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_froget_password, "field 'mActivityFrogetPassword'");
    target.mActivityFrogetPassword = (LinearLayout) view;
  }

  public static void reset(ForgetPasswordActivity target) {
    target.mImgForgetPasswordBack01 = null;
    target.mEtForgetPasswordPhone = null;
    target.mEtForgetPasswordPassword = null;
    target.mEtForgetPasswordVerifyCode = null;
    target.mBtnForgetPasswordGetVerifyCode = null;
    target.mBtnForgetPasswordResetPassword = null;
    target.mActivityFrogetPassword = null;
  }
}
