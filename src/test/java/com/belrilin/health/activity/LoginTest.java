/*
 * Tests the login screen against the fake server: the SMS code button's countdown, the
 * privacy-policy link, and the checks run before and during login. A successful login must store
 * the token the server issued and the password's MD5, then start the main screen. A refused login
 * must leave the screen open with no token.
 */
package com.belrilin.health.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.utils.SecurityUtil;
import com.belrilin.health.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ScreenTest {

    /**
     * A watcher records each change of the code button's text together with whether it was
     * clickable at that moment.
     */
    @Test
    public void logsInWithCodeAndOpensMain() throws Exception {
        createPatient("13800000001", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView codeButton = login.findViewById(R.id.btn_verifyCode);
        setText(login, R.id.et_username, "13800000001");
        List<String> shown = new ArrayList<>();
        codeButton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString() + codeButton.isClickable());
            }
        });
        click(codeButton);
        // 60 changes in all. The countdown fills indexes 0 to 58, from 59s down to 1s, and the
        // last change restores the get-code label with the button clickable again.
        waitFor(() -> shown.size() == 60);
        // The first tick is recorded while the button is still clickable; by the 1s tick it is
        // not.
        assertEquals("重新发送(59s)true", shown.get(0));
        assertEquals("重新发送(1s)false", shown.get(58));
        assertEquals(string(R.string.get_code), codeButton.getText().toString());
        assertTrue(codeButton.isClickable());

        setText(login, R.id.et_password, "secret1");
        // The fake server keeps the code it "sent", so the test can type the real one.
        setText(login, R.id.editText, server.lastSmsCode("13800000001"));
        // Login is refused until the privacy box is ticked, as the last test shows.
        click(login, R.id.check_box_ad);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(string(R.string.login_success), ShadowToast.getTextOfLatestToast());
        String token = SharedPrefUtil.get("id_token", null);
        // The stored token must be one the server issued.
        assertTrue(server.store.tokens.containsKey(token));
        // The password is kept as its MD5 string, not as typed.
        assertEquals(SecurityUtil.getMd5String("secret1"), SharedPrefUtil.get("password", null));
        assertNotNull(next(login, MainActivity.class));
    }

    /**
     * The first clickable span in the agreement text opens a screen with the policy address in its
     * "url" extra.
     */
    @Test
    public void privacyLinkOpensThePolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView content = login.findViewById(R.id.check_tv_content);
        Spanned text = (Spanned) content.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals("http://res.wellness-portal.example/user.html",
                shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * The checks run in a fixed order: privacy agreement (toast), empty phone (field error), empty
     * password (field error), then the server's refusal (toast). Each click here fails at the next
     * check.
     */
    @Test
    public void refusesIncompleteOrWrongInput() throws Exception {
        createPatient("13800000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_username);
        EditText password = login.findViewById(R.id.et_password);

        click(login, R.id.btn_login);
        waitForToast("请先阅读并同意《隐私协议》！");

        click(login, R.id.check_box_ad);
        click(login, R.id.btn_login);
        assertEquals(string(R.string.user_name_not_empty), phone.getError().toString());

        phone.setText("13800000002");
        click(login, R.id.btn_login);
        assertEquals(string(R.string.password_not_empty), password.getError().toString());

        password.setText("wrong");
        click(login, R.id.btn_login);
        waitForToast(string(R.string.login_error));
        assertFalse(login.isFinishing());
        assertNull(SharedPrefUtil.get("id_token", null));
    }
}
