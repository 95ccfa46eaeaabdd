/*
 * Binds the login screen's views onto LoginActivity fields and wires four of them to click
 * handlers, which is what the ButterKnife.inject call in that activity relies on. inject looks up
 * each id through the Finder against the given source and casts the result to the field's widget
 * type. For the clickable views it also attaches a listener that forwards to the matching activity
 * method. reset nulls every bound field, so the activity stops holding view references.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;

public class LoginActivity$$ViewInjector {
  /**
   * Each lookup fails with the quoted description if the source lacks that id, so all ten views
   * must exist in the layout being injected.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_verifyCode, "field 'btnVerifyCode' and method 'getVerifyCode'");
    target.btnVerifyCode = (TextView) view;
    // ButterKnife's debouncing listener ignores further taps until its re-enable runnable, posted
    // to the view, has run. A fast double tap therefore sends one verify-code request, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.getVerifyCode();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'btnLogin'");
    target.btnLogin = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.btnLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.a_register, "field 'aRegister' and method 'register'");
    target.aRegister = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.register();
        }
      });
    view = finder.findRequiredView(source, R.id.a_forgetPassword, "field 'aForgetPassword' and method 'forgetPassword'");
    target.aForgetPassword = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.forgetPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.editText, "field 'mEtVerifyCode'");
    target.mEtVerifyCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_login, "field 'mActivityLogin'");
    target.mActivityLogin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.check_box_ad, "field 'check_box_ad'");
    target.check_box_ad = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.check_tv_content, "field 'check_tv_content'");
    target.check_tv_content = (TextView) view;
  }

  /**
   * Clears the same ten fields that inject sets. The click listeners attached in inject are not
   * removed here.
   */
  public static void reset(LoginActivity target) {
    target.etUsername = null;
    target.etPassword = null;
    target.btnVerifyCode = null;
    target.btnLogin = null;
    target.aRegister = null;
    target.aForgetPassword = null;
    target.mEtVerifyCode = null;
    target.mActivityLogin = null;
    target.check_box_ad = null;
    target.check_tv_content = null;
  }
}
