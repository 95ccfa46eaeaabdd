/*
 * Resets a patient's password through the forgot-password screen, using the SMS code the test
 * server recorded. It then checks that the old password is refused and the new one logs in.
 */
package com.belrilin.health.activity;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class ForgetPasswordTest extends ScreenTest {

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        createPatient("13700000001", "oldpass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.a_forgetPassword);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        setText(forget, R.id.et_forget_password_phone, "13700000001");
        // Resetting before any code is entered is refused with a toast asking for the code.
        click(forget, R.id.btn_forget_password_reset_password);
        waitForToast(string(R.string.input_verify_code_info));
        click(forget, R.id.btn_forget_password_get_verifyCode);
        // Waits until the server has recorded a code for the number, then types that code in.
        waitFor(() -> server.lastSmsCode("13700000001") != null);
        setText(forget, R.id.et_forget_password_verify_code, server.lastSmsCode("13700000001"));
        setText(forget, R.id.et_forget_password_password, "newpass");
        click(forget, R.id.btn_forget_password_reset_password);
        waitForToast("密码已重置");

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        setText(again, R.id.et_username, "13700000001");
        setText(again, R.id.et_password, "oldpass");
        click(again, R.id.check_box_ad);
        click(again, R.id.btn_login);
        // The old password now fails, and the login screen stays open.
        waitForToast(string(R.string.login_error));
        assertFalse(again.isFinishing());
        // Logging in with the new password yields the main screen.
        assertNotNull(login("13700000001", "newpass"));
    }
}
