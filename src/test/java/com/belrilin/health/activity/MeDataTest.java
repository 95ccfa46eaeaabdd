/*
 * Tests the profile editor from the Me tab and the health tab's patient card that mirrors it. The
 * server data is changed directly in the fake store, then the app's pickers and input screens are
 * driven. The test checks the saved record in the store and the refreshed card. The pickers need
 * lists the app caches in SharedPrefUtil first, so the test waits for those caches before using
 * them. A save refused by the server must leave both the screen and the stored record as they
 * were.
 */
package com.belrilin.health.activity;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MeDataTest extends ScreenTest {

    /** The Me tab's entry with that label. */
    static View entry(MainActivity main, String label) {
        // Opens the Me tab first, returns the first entry whose text equals the label, and fails
        // the test when none does.
        click(main, R.id.tab_me);
        ViewGroup entries = main.findViewById(R.id.me_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (label.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                return entries.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** The patient card's rows as "key=value;". */
    private static String card(MainActivity main) {
        // Reads only the rows the list has laid out as children and joins them as "key=value;" in
        // order.
        RecyclerView list = main.findViewById(R.id.health_patient_info).findViewById(R.id.recycler_view);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.tv_drug)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.tv_frequency)).getText()).append(';');
        }
        return rows.toString();
    }

    private static String item(MeDataActivity me, int id) {
        return ((ItemSelectPerfectData) me.findViewById(id)).getInputText();
    }

    /**
     * Opens the text-input screen for that item, types, saves, and passes its result back to the
     * profile screen.
     */
    private static void input(MeDataActivity me, int item, String text) {
        click(me, item);
        RegisterInputActivity input = next(me, RegisterInputActivity.class);
        setText(input, R.id.et_input_name, text);
        click(input, R.id.tv_input_save);
        returnResult(me, input);
    }

    /**
     * Age in whole years from a "yyyy-MM-dd" birthday. Calendar months start at 0, so the
     * birthday's month is lowered by one before comparing month*100+day. For example, on
     * 2024-05-05 with birthday 1980-05-06: 405 < 406, so 44 becomes 43.
     */
    private static int age(String birthday) {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        return now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                < (Integer.parseInt(birthday.substring(5, 7)) - 1) * 100 + Integer.parseInt(birthday.substring(8)) ? age - 1 : age;
    }

    @Test
    public void editsProfileAndCardFollows() throws Exception {
        createPatient("13800000010", "pass10");
        MainActivity main = login("13800000010", "pass10");
        click(main, R.id.tab_health);
        // The surgery row comes last, so the whole card is laid out once it appears.
        waitFor(() -> card(main).contains("手术时间"));
        // With no operation record the surgery time shows as unknown.
        assertEquals("姓名=张三;性别=男;年龄=" + age("1980-05-06") + ";移植类型=肾移植;手术时间=未知;", card(main));

        // Seeds an operation one year back; after the save the card reads one year after surgery.
        JsonObject user = server.store.table("users").find("phone", "13800000010");
        Calendar op = Calendar.getInstance();
        op.add(Calendar.YEAR, -1);
        JsonObject operation = new JsonObject();
        operation.add("userId", user.get("id"));
        operation.addProperty("stage", "AFTER");
        operation.addProperty("opTime", new SimpleDateFormat("yyyy-MM-dd").format(op.getTime()));
        operation.addProperty("hospital_id", 1);
        server.store.table("opertion").insert(operation);

        click(entry(main, "我的资料"));
        MeDataActivity me = next(main, MeDataActivity.class);
        waitFor(() -> "张三".equals(item(me, R.id.item_me_data_name)));
        assertEquals("广东省广州市天河区", item(me, R.id.item_me_data_area));
        assertEquals("广州康复移植医院", item(me, R.id.item_me_data_hospital));
        // The transplant-type and area pickers read these cached lists, so they must be present
        // before those items are clicked.
        waitFor(() -> SharedPrefUtil.getObjectFromShare("graftings") != null
                && SharedPrefUtil.getObjectFromShare("territory") != null);

        input(me, R.id.item_me_data_name, "王五");
        input(me, R.id.item_me_data_address, "武汉市洪山区");
        click(me, R.id.item_me_data_hospital);
        RegisterSelectHospitalActivity1 hospitals = next(me, RegisterSelectHospitalActivity1.class);
        waitFor(() -> SharedPrefUtil.getObjectFromShare("hospital") != null);
        ((SearchView) hospitals.findViewById(R.id.search_view)).setQuery("同心", false);
        ListView results = (ListView) hospitals.mSearchFragment.getView();
        // Only one hospital matches "同心". Picking it is what sets `hospitalId` to 3 below.
        waitFor(() -> results.getCount() == 1);
        results.performItemClick(results, 0, 0);
        returnResult(me, hospitals);
        click(me, R.id.item_me_data_sex);
        // Option 1 of the sex picker is saved as FEMALE.
        pick(string(R.string.save), 1);
        click(me, R.id.item_me_data_birth);
        pick(string(R.string.enter), 1990, 3, 4);
        click(me, R.id.item_me_data_area);
        // Indexes 1, 0, 1 of the area picker give the area text checked below and `districtId` 6.
        pick(string(R.string.enter), 1, 0, 1);
        click(me, R.id.item_me_data_type);
        // Option 1 of the type picker is saved as `graftingId` 2 and shown as liver transplant.
        pick(string(R.string.enter), 1);
        // Puts an image in the public Pictures directory before the avatar item is clicked. After
        // the save, the user's avatar points into the server's file path.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.copy(Paths.get("src/main/res/drawable/head_portrait.png"), new File(pictures, "a.png").toPath());
        click(me, R.id.item_me_data_head);
        assertEquals("湖北省武汉市洪山区", item(me, R.id.item_me_data_area));

        click(me, R.id.tv_save);
        waitForToast(string(R.string.update_success));
        assertTrue(me.isFinishing());
        JsonObject person = server.store.table("sickpeople").find("userId", user.get("id").getAsString());
        assertEquals("王五", person.get("name").getAsString());
        assertEquals("武汉市洪山区", person.get("address").getAsString());
        assertEquals(3, person.get("hospitalId").getAsInt());
        assertEquals("FEMALE", person.get("gender").getAsString());
        assertEquals("1990-03-04", person.get("birthday").getAsString());
        assertEquals(6, person.get("districtId").getAsInt());
        assertEquals(2, person.get("graftingId").getAsInt());
        assertEquals("C1", person.get("casenumber").getAsString());
        assertTrue(user.get("avatar").getAsString().startsWith("http://www.clinic-service.example/files/"));
        click(main, R.id.tab_health);
        // The card refreshes in steps, so the test waits for the new name first and then for the
        // surgery row.
        waitFor(() -> card(main).startsWith("姓名=王五"));
        waitFor(() -> card(main).contains("手术时间"));
        assertEquals("姓名=王五;性别=女;年龄=" + age("1990-03-04") + ";移植类型=肝移植;手术时间=术后1年;", card(main));
        click(entry(main, "我的资料"));
        MeDataActivity again = next(main, MeDataActivity.class);
        waitFor(() -> "王五".equals(item(again, R.id.item_me_data_name)));
        // With `opTime` removed from the operation record, a freshly built main screen shows the
        // not-available text for surgery time.
        server.store.table("opertion").find("userId", user.get("id").getAsString()).remove("opTime");
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(reopened, R.id.tab_health);
        waitFor(() -> card(reopened).contains("手术时间"));
        assertEquals("姓名=王五;性别=女;年龄=" + age("1990-03-04") + ";移植类型=肝移植;手术时间=" + string(R.string.not_available) + ";", card(reopened));

        // A reply that arrives after the card's screen is gone is dropped.
        closeBeforeTheReplies(R.id.tab_health);
    }

    /**
     * Clearing the server's tokens makes the save fail: an error toast appears, the screen stays
     * open, and the stored name keeps its old value.
     */
    @Test
    public void refusedSaveStaysOnScreen() throws Exception {
        createPatient("13800000011", "pass11");
        MainActivity main = login("13800000011", "pass11");
        click(entry(main, "我的资料"));
        MeDataActivity me = next(main, MeDataActivity.class);
        waitFor(() -> "张三".equals(item(me, R.id.item_me_data_name)));
        input(me, R.id.item_me_data_name, "王五");
        server.store.tokens.clear();
        click(me, R.id.tv_save);
        waitForToast(string(R.string.update_error));
        assertFalse(me.isFinishing());
        assertEquals("张三", server.store.table("sickpeople").find("phone", "13800000011").get("name").getAsString());
    }
}
