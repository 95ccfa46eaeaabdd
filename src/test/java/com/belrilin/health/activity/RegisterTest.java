/*
 * Exercises registration under Robolectric. The first test enters the phone, SMS code and password
 * on RegisterActivity, then the profile on RegisterPerfectDataActivity, and checks the row saved
 * in the sickpeople table before logging in with the new account. The second test sends a wrong
 * code and expects the server's message, with no next screen started.
 */
package com.belrilin.health.activity;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.utils.SecurityUtil;
import com.belrilin.health.utils.SharedPrefUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends ScreenTest {

    /** Fills one text field of the profile through RegisterInputActivity. */
    private void input(RegisterPerfectDataActivity data, int item, String text) {
        click(data, item);
        RegisterInputActivity input = next(data, RegisterInputActivity.class);
        setText(input, R.id.et_input_name, text);
        click(input, R.id.tv_input_save);
        returnResult(data, input);
    }

    @Test
    public void registersAccountThatThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.a_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        setText(register, R.id.et_register_phone, "13900000001");
        click(register, R.id.btn_register_get_verifyCode);
        // The code is read back from the server only after one has been sent for this phone.
        waitFor(() -> server.lastSmsCode("13900000001") != null);
        setText(register, R.id.et_register_password, "pass01");
        setText(register, R.id.et_register_verify_code, server.lastSmsCode("13900000001"));
        click(register, R.id.check_box_ad);
        click(register, R.id.btn_register_next);
        // RegisterPerfectDataActivity starts only after the server answers, so the wait is for any
        // started activity.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegisterPerfectDataActivity data = next(register, RegisterPerfectDataActivity.class);
        // The next screen receives the MD5 of the password, not the plain text.
        assertEquals(SecurityUtil.getMd5String("pass01"), data.getIntent().getStringExtra("password"));
        // The test waits for the graftings and territory entries in shared preferences before
        // using the type and area pickers below.
        waitFor(() -> SharedPrefUtil.getObjectFromShare("graftings") != null
                && SharedPrefUtil.getObjectFromShare("territory") != null);

        // Finishing checks the birthday first, then the name, then the hospital, each with its own
        // toast.
        click(data, R.id.btn_finish);
        waitForToast(string(R.string.select_birthday));
        click(data, R.id.item_register_perfect_data_birth);
        pick(string(R.string.enter));
        click(data, R.id.btn_finish);
        waitForToast(string(R.string.please_input_name));

        input(data, R.id.item_register_perfect_data_name, "李四");
        input(data, R.id.item_register_perfect_data_id_card_no, "440101199001011234");
        input(data, R.id.item_register_perfect_data_diagnose_card_id, "Z100");
        input(data, R.id.item_register_perfect_data_address, "广州市越秀区");
        input(data, R.id.item_register_perfect_data_case_history_id, "B200");
        click(data, R.id.item_register_perfect_data_type);
        // Type option 3 is stored as graftingId 4, sex option 1 as FEMALE, and area 0, 1, 0 as
        // districtId 3.
        pick(string(R.string.enter), 3);
        click(data, R.id.item_register_perfect_data_sex);
        pick(string(R.string.save), 1);
        click(data, R.id.item_register_perfect_data_area);
        pick(string(R.string.enter), 0, 1, 0);
        click(data, R.id.btn_finish);
        waitForToast(string(R.string.please_select_hospital));

        click(data, R.id.item_register_perfect_data_hospital);
        RegisterSelectHospitalActivity1 hospitals = next(data, RegisterSelectHospitalActivity1.class);
        waitFor(() -> SharedPrefUtil.getObjectFromShare("hospital") != null);
        ((SearchView) hospitals.findViewById(R.id.search_view)).setQuery("东城", false);
        ListView results = (ListView) hospitals.mSearchFragment.getView();
        waitFor(() -> results.getCount() == 1);
        results.performItemClick(results, 0, 0);
        // Clicking a search result finishes the picker at once.
        assertTrue(hospitals.isFinishing());
        returnResult(data, hospitals);

        click(data, R.id.btn_finish);
        // Activation finishes both the profile screen and RegisterActivity. The hospital picked
        // above is stored as hospitalId 5.
        waitForToast(string(R.string.activate_success));
        assertTrue(data.isFinishing());
        assertTrue(register.isFinishing());
        JsonObject person = server.store.table("sickpeople").find("phone", "13900000001");
        assertEquals("李四", person.get("name").getAsString());
        assertEquals(4, person.get("graftingId").getAsInt());
        assertEquals("FEMALE", person.get("gender").getAsString());
        assertEquals(3, person.get("districtId").getAsInt());
        assertEquals(5, person.get("hospitalId").getAsInt());
        assertEquals("440101199001011234", person.get("idcard").getAsString());

        // Logging in with the plain password shows that the stored account works.
        assertNotNull(login("13900000001", "pass01"));
    }

    @Test
    public void refusedCodeShowsServerMessage() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        setText(register, R.id.et_register_phone, "13900000002");
        setText(register, R.id.et_register_password, "pass02");
        // "000000" is refused: the toast shows the server's message, and RegisterActivity stays
        // open without starting another screen.
        setText(register, R.id.et_register_verify_code, "000000");
        click(register, R.id.check_box_ad);
        click(register, R.id.btn_register_next);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
        assertEquals(null, shadowOf(register).getNextStartedActivity());
    }
}
