/*
 * Exercises the medication plan screens. It covers a new plan with a picked and a typed medicine,
 * copying the latest plan, adding a past record, editing, deleting, and the form's refusals. It
 * checks both what the screens show and the rows the test server keeps in its sickMedicinePlans
 * table. The helpers seed plans into that table (plan), scope lookups to the health tab's plan
 * card (card), and collect the plan pager's pages left to right (pages). Others pick form rows,
 * tap list rows with real touch events, and find the latest alert. SettingTest reuses PHONE,
 * TACROLIMUS, plan, card and alert.
 */
package com.belrilin.health.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import clinic.ClinicServer;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UseDrugTest extends ScreenTest {

    /**
     * plan looks up the user with this phone, so a test must create this patient before seeding
     * plans.
     */
    static final String PHONE = "13800000006";
    /**
     * ISO yyyy-MM-dd, the same form day() returns and the screens show in date ranges.
     */
    static final String TODAY = LocalDate.now().toString();
    /**
     * One plan line as JSON: a medicine object with id 1, two daily times and one dose per time,
     * each list ending in a comma as the saved rows do (compare "08:00,20:00," asserted below).
     */
    static final String TACROLIMUS = "{\"medicine\":{\"id\":1,\"name\":\"他克莫司胶囊\"},\"medicineName\":\"他克莫司胶囊\","
            + "\"frequency\":\"每日2次\",\"times\":\"08:00,20:00,\",\"dose\":\"1,2,\",\"unit\":\"mg\"}";

    @Test
    public void addsAPlanWithTwoMedicines() throws Exception {
        createPatient(PHONE, "secret1");
        MainActivity main = login(PHONE, "secret1");
        click(main, R.id.tab_health);
        TextView empty = card(main, R.id.tv_empty_view);
        // The empty view is shown only once the card has loaded and found no plans.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        click(empty);
        UseDrugActivity plans = next(main, UseDrugActivity.class);
        waitFor(() -> plans.findViewById(R.id.auto_empty).getVisibility() == View.VISIBLE);
        click(plans, R.id.tv_add);
        AddUseDrugActivity add = next(plans, AddUseDrugActivity.class);
        click(add, R.id.item_use_drug_time);
        // Confirming the date pickers unchanged gives today as both start and end, which the saved
        // endTime and the page's date range confirm.
        pick(string(R.string.enter));
        click(add, R.id.item_use_drug_time_end);
        pick(string(R.string.enter));

        click(add, R.id.btn_add_drug);
        // Row 0 of auto_add_drug exists only after btn_add_drug has added it.
        View first = row(add, 0);
        click(first.findViewById(R.id.item_drug_name));
        AllDrugActivity drugs = next(add, AllDrugActivity.class);
        // Layout position 1 is the drug the server saves with medicine id 1, as asserted below.
        tapRow(drugs.findViewById(R.id.xrv_recycler_view), 1);
        returnResult(add, drugs);
        click(first.findViewById(R.id.item_number));
        pick(string(R.string.save), 1);
        click(first.findViewById(R.id.item_first));
        pick(string(R.string.save), 8, 0);
        click(first.findViewById(R.id.item_second));
        pick(string(R.string.save), 20, 0);
        ((TextView) first.findViewById(R.id.et_first_dosage)).setText("1");
        ((TextView) first.findViewById(R.id.et_second_dosage)).setText("2");

        click(add, R.id.btn_add_drug);
        View second = row(add, 1);
        // Reopens the drug list from the first row and cancels. RESULT_CANCELED must leave the
        // first row's drug as it was, which the checks on medicine 0 confirm.
        click(first.findViewById(R.id.item_drug_name));
        next(add, AllDrugActivity.class);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(second.findViewById(R.id.item_drug_name));
        drugs = next(add, AllDrugActivity.class);
        // Typing a name instead of picking one gives a saved line without a medicine key.
        setText(drugs, R.id.et_medicineName, "自备中药");
        click(drugs, R.id.tv_save);
        returnResult(add, drugs);
        click(second.findViewById(R.id.item_first));
        pick(string(R.string.save), 12, 30);
        ((TextView) second.findViewById(R.id.et_first_dosage)).setText("5");

        click(add, R.id.item_remark);
        RegisterNameActivity remark = next(add, RegisterNameActivity.class);
        setText(remark, R.id.et_input_name, "饭后服用");
        click(remark, R.id.tv_input_save);
        returnResult(add, remark);
        click(add, R.id.tv_add);
        waitForToast(string(R.string.add_use_drug_success));
        returnResult(plans, add);

        // get(0): this test seeds no plans, so the saved plan is the only row.
        JsonObject saved = server.store.table("sickMedicinePlans").rows.get(0);
        assertEquals("饭后服用", saved.get("description").getAsString());
        assertEquals(TODAY, saved.get("endTime").getAsString());
        JsonArray medicines = saved.getAsJsonArray("medicines");
        assertEquals(1, medicines.get(0).getAsJsonObject().getAsJsonObject("medicine").get("id").getAsInt());
        assertEquals("08:00,20:00,", medicines.get(0).getAsJsonObject().get("times").getAsString());
        // The typed line has no "medicine" key at all, not merely a null value.
        assertFalse(medicines.get(1).getAsJsonObject().has("medicine"));
        assertEquals("自备中药", medicines.get(1).getAsJsonObject().get("medicineName").getAsString());

        // One plan gives one page; its date range is start and end, both today.
        List<View> pages = pages(plans, 1);
        assertEquals(TODAY + "-" + TODAY, text(pages.get(0), R.id.tv_drug_time));
        ViewGroup drugRows = pages.get(0).findViewById(R.id.auto_add_drug);
        assertEquals("自备中药", text(drugRows.getChildAt(1), R.id.tv_drug));

        RecyclerView today = card(main, R.id.recycler_view);
        // Today's card lists one line per medicine. Holders bind only after layout, so the test
        // also waits until the holder at position 1 exists.
        waitFor(() -> today.getAdapter().getItemCount() == 2 && today.findViewHolderForAdapterPosition(1) != null);
        View line = today.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("他克莫司胶囊", text(line, R.id.tv_drug));
        // Each dose label joins the saved dose with the row's unit, mg here, so doses 1 and 2 read
        // "1mg" and "2mg".
        assertEquals("第一次：1mg", text(line, R.id.tv_first));
        assertEquals("第二次：2mg", text(line, R.id.tv_second));
        assertEquals("第一次：5mg", text(today.findViewHolderForAdapterPosition(1).itemView, R.id.tv_first));
    }

    @Test
    public void copiesTheLatestPlanNewestFirst() throws Exception {
        createPatient(PHONE, "secret1");
        // Plans are seeded oldest first. The pager orders them by start date and opens on the last
        // page (index 1), the current plan.
        plan(server, -60, -31, false, TACROLIMUS);
        plan(server, -30, null, false, TACROLIMUS);
        UseDrugActivity plans = openPlans();
        List<View> pages = pages(plans, 2);
        assertEquals(1, ((ViewPager) plans.findViewById(R.id.view_pager)).getCurrentItem());
        // A null endTime shows as "-至今" in place of an end date.
        assertEquals(day(-30) + "-至今", text(pages.get(1), R.id.tv_drug_time));
        assertEquals(day(-60) + "-" + day(-31), text(pages.get(0), R.id.tv_drug_time));

        click(plans, R.id.tv_add_this);
        AddUseDrugActivity copy = next(plans, AddUseDrugActivity.class);
        // The copy form fills its rows from the latest plan, which has one medicine line.
        waitFor(() -> ((ViewGroup) copy.findViewById(R.id.auto_add_drug)).getChildCount() == 1);
        click(copy, R.id.tv_add);
        waitForToast(string(R.string.add_use_drug_success));
        returnResult(plans, copy);
        // The copy starts today with no end. It becomes the third page, and the pager moves to it.
        pages = pages(plans, 3);
        assertEquals(2, ((ViewPager) plans.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(TODAY + "-至今", text(pages.get(2), R.id.tv_drug_time));
        // get(2) is the third row inserted, the copy; its times equal the source plan's.
        JsonObject saved = server.store.table("sickMedicinePlans").rows.get(2);
        assertEquals("08:00,20:00,", saved.getAsJsonArray("medicines").get(0).getAsJsonObject().get("times").getAsString());
    }

    @Test
    public void addsAPastRecordOnlyWithAnEndDate() throws Exception {
        createPatient(PHONE, "secret1");
        plan(server, -30, null, false, TACROLIMUS);
        UseDrugActivity plans = openPlans();
        pages(plans, 1);
        click(plans, R.id.add_history);
        AddHistoryThisActivity history = next(plans, AddHistoryThisActivity.class);
        View row = row(history, 0);
        click(row.findViewById(R.id.item_drug_name));
        AllDrugActivity drugs = next(history, AllDrugActivity.class);
        // Position 2 is the drug asserted by name at the end of the test.
        tapRow(drugs.findViewById(R.id.xrv_recycler_view), 2);
        returnResult(history, drugs);
        click(row.findViewById(R.id.item_first));
        pick(string(R.string.save), 9, 0);
        ((TextView) row.findViewById(R.id.et_first_dosage)).setText("2");
        LocalDate start = LocalDate.now().minusDays(100);
        click(history, R.id.item_use_drug_time);
        // Passing year, month and day sets the start date to 100 days ago.
        pick(string(R.string.enter), start.getYear(), start.getMonthValue(), start.getDayOfMonth());
        click(history, R.id.tv_add);
        // Without an end date the record is refused with a toast, and the server still holds only
        // the seeded plan.
        waitForToast("请设置结束时间");
        assertEquals(1, server.store.table("sickMedicinePlans").rows.size());

        LocalDate end = LocalDate.now().minusDays(90);
        click(history, R.id.item_use_drug_time_end);
        pick(string(R.string.enter), end.getYear(), end.getMonthValue(), end.getDayOfMonth());
        click(history, R.id.tv_add);
        waitForToast(string(R.string.add_use_drug_success));
        returnResult(plans, history);
        List<View> pages = pages(plans, 2);
        // The past record has the earliest start, so it is page 0.
        assertEquals(start + "-" + end, text(pages.get(0), R.id.tv_drug_time));
        JsonObject medicine = server.store.table("sickMedicinePlans").rows.get(1).getAsJsonArray("medicines").get(0).getAsJsonObject();
        assertEquals("吗替麦考酚酯胶囊", medicine.getAsJsonObject("medicine").get("name").getAsString());
    }

    @Test
    public void editsTheLatestPlan() throws Exception {
        createPatient(PHONE, "secret1");
        plan(server, -60, -31, false, TACROLIMUS);
        // The returned object is kept because the dose and id checks at the end read it directly.
        JsonObject latest = plan(server, -30, null, false, TACROLIMUS);
        UseDrugActivity plans = openPlans();
        View page = pages(plans, 2).get(1);
        click(page.findViewById(R.id.tv_update_drug));
        UpdateDrugActivity update = next(plans, UpdateDrugActivity.class);
        waitFor(() -> ((ViewGroup) update.findViewById(R.id.auto_add_drug)).getChildCount() == 1);
        View row = row(update, 0);
        assertEquals("他克莫司胶囊", ((com.belrilin.health.views.ItemSelectPerfectData) row.findViewById(R.id.item_drug_name)).getInputText());
        ((TextView) row.findViewById(R.id.et_second_dosage)).setText("3");
        click(update, R.id.item_use_drug_time_end);
        // Confirming the end picker unchanged closes the open plan with today as its end.
        pick(string(R.string.enter));
        click(update, R.id.tv_add);
        waitForToast(string(R.string.update_use_drug_success));
        returnResult(plans, update);
        assertEquals(day(-30) + "-" + TODAY, text(pages(plans, 2).get(1), R.id.tv_drug_time));
        // Only the second dose was changed, from 2 to 3, so the dose string becomes "1,3," while
        // the medicine id stays 1.
        assertEquals("1,3,", latest.getAsJsonArray("medicines").get(0).getAsJsonObject().get("dose").getAsString());
        assertEquals(1, latest.getAsJsonArray("medicines").get(0).getAsJsonObject().getAsJsonObject("medicine").get("id").getAsInt());
    }

    @Test
    public void editsAPlanWithoutMedicines() throws Exception {
        createPatient(PHONE, "secret1");
        // With no medicine strings the plan's medicines array is empty.
        plan(server, -30, null, false);
        UseDrugActivity plans = openPlans();
        click(pages(plans, 1).get(0).findViewById(R.id.tv_update_drug));
        UpdateDrugActivity update = next(plans, UpdateDrugActivity.class);
        // Waits until no dialog is showing, such as a loading dialog, before the add click.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(update, R.id.btn_add_drug);
        // Exactly one row: the empty plan contributes none, and the click adds one.
        assertEquals(1, ((ViewGroup) update.findViewById(R.id.auto_add_drug)).getChildCount());
    }

    @Test
    public void deletesOnlyPlansNotAccepted() throws Exception {
        createPatient(PHONE, "secret1");
        // An accepted plan cannot be deleted: its page's delete control, tv_add_drug, is
        // INVISIBLE.
        JsonObject accepted = plan(server, -60, null, true, TACROLIMUS);
        plan(server, -30, null, false, "{\"medicine\":null,\"medicineName\":\"自备中药\",\"frequency\":\"每日1次\",\"times\":\"12:30,\",\"dose\":\"5,\",\"unit\":\"g\"}");
        UseDrugActivity plans = openPlans();
        List<View> pages = pages(plans, 2);
        assertEquals(View.INVISIBLE, pages.get(0).findViewById(R.id.tv_add_drug).getVisibility());
        ViewGroup typed = pages.get(1).findViewById(R.id.auto_add_drug);
        assertEquals("自备中药", text(typed.getChildAt(0), R.id.tv_drug));
        click(pages.get(1).findViewById(R.id.tv_add_drug));
        // Deleting asks first; the positive button confirms.
        click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast(string(R.string.delete_success));
        pages(plans, 1);
        assertEquals(1, server.store.table("sickMedicinePlans").rows.size());
        // JsonObject equality: the one remaining row matches the accepted plan field for field.
        assertEquals(accepted, server.store.table("sickMedicinePlans").rows.get(0));
    }

    @Test
    public void refusesAnIncompleteRowOrNoDrugName() throws Exception {
        createPatient(PHONE, "secret1");
        MainActivity main = login(PHONE, "secret1");
        click(main, R.id.tab_health);
        click(card(main, R.id.tv_empty_view));
        UseDrugActivity plans = next(main, UseDrugActivity.class);
        click(plans, R.id.tv_add);
        AddUseDrugActivity add = next(plans, AddUseDrugActivity.class);
        // Saving an empty form stops at the missing drug.
        click(add, R.id.tv_add);
        waitForToast(string(R.string.please_select_drug));
        click(add, R.id.btn_add_drug);
        // The second add is refused while row 0 has no first time, so the form keeps one row.
        click(add, R.id.btn_add_drug);
        waitForToast(string(R.string.please_select_first_time));
        assertEquals(1, ((ViewGroup) add.findViewById(R.id.auto_add_drug)).getChildCount());
        View row = row(add, 0);
        click(row.findViewById(R.id.item_first));
        pick(string(R.string.save), 7, 0);
        click(add, R.id.tv_add);
        waitForToast(string(R.string.please_input_first_dose));
        ((TextView) row.findViewById(R.id.et_first_dosage)).setText("1");
        click(add, R.id.tv_add);
        // With time and dose filled in, the missing drug name is the check left.
        waitForToast(string(R.string.please_select_drug));
        click(row.findViewById(R.id.item_drug_name));
        AllDrugActivity drugs = next(add, AllDrugActivity.class);
        // Saving the drug list with nothing picked or typed is refused as well.
        click(drugs, R.id.tv_save);
        waitForToast(string(R.string.please_select_drug_and_input));
        // None of the refused saves reached the server.
        assertTrue(server.store.table("sickMedicinePlans").rows.isEmpty());
    }

    /**
     * Today shifted by offset days, negative for the past: day(-30) is thirty days before today,
     * in ISO form.
     */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** A plan of the test's patient stored on the server, starting and ending days from today. */
    static JsonObject plan(ClinicServer server, int start, Integer end, boolean accept, String... medicines) {
        // Joins the medicine JSON strings with commas inside one array. With no arguments the
        // array is empty. Every seeded plan gets the description "遵医嘱".
        JsonObject p = new JsonParser().parse("{\"accept\":" + accept + ",\"description\":\"遵医嘱\",\"medicines\":["
                + String.join(",", medicines) + "]}").getAsJsonObject();
        // Requires the PHONE patient to exist already; its id comes from the users table.
        p.addProperty("userId", server.store.table("users").find("phone", PHONE).get("id").getAsInt());
        p.addProperty("startTime", day(start));
        // A null end becomes a JSON null, which the screens show as an open plan.
        p.addProperty("endTime", end == null ? null : day(end));
        return server.store.table("sickMedicinePlans").insert(p);
    }

    /** A view of UseDrugFragment's card: the health tab's cards share one layout. */
    static <T extends View> T card(MainActivity main, int id) {
        // Looks inside the plan card only, because the health tab's cards reuse the same view ids.
        return main.findViewById(R.id.health_use_drug).findViewById(id);
    }

    UseDrugActivity openPlans() {
        // Each call signs in again and starts a new main screen.
        MainActivity main = login(PHONE, "secret1");
        click(main, R.id.tab_health);
        click(card(main, R.id.auto_use_drug));
        return next(main, UseDrugActivity.class);
    }

    /** The pager's pages from left to right, once it shows the given number. */
    static List<View> pages(UseDrugActivity plans, int count) {
        // The children are rebuilt on every poll because the pager adds and lays out pages over
        // time. Child order is not page order, so they are sorted by left edge.
        ViewPager pager = plans.findViewById(R.id.view_pager);
        List<View> pages = new ArrayList<>();
        waitFor(() -> {
            pages.clear();
            for (int i = 0; i < pager.getChildCount(); i++) {
                pages.add(pager.getChildAt(i));
            }
            pages.sort(Comparator.comparingInt(View::getLeft));
            // Both the adapter and the pager must hold count pages. With two or more pages, the
            // first two must also have different left edges; otherwise layout has not yet placed
            // them side by side. Only the first two are compared.
            return pager.getAdapter().getCount() == count && pages.size() == count
                    && (count == 1 || pages.get(0).getLeft() != pages.get(1).getLeft());
        });
        return pages;
    }

    static View row(android.app.Activity form, int index) {
        // getChildAt returns null when index is past the last row.
        return ((ViewGroup) form.findViewById(R.id.auto_add_drug)).getChildAt(index);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the row at the list's layout position, as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        // Waits until the row at that position has been laid out and has a holder.
        waitFor(() -> list.findViewHolderForLayoutPosition(position) != null);
        View row = list.findViewHolderForLayoutPosition(position).itemView;
        // One pixel inside the row's top-left corner, in the list's coordinates, which is where
        // the events are dispatched.
        float x = row.getLeft() + 1;
        float y = row.getTop() + 1;
        long t = SystemClock.uptimeMillis();
        // Dispatching DOWN and then UP 10 ms later to the list passes through the list's own touch
        // handling, unlike calling performClick on the row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The latest alert the app showed (the loading dialog aside), or null. */
    static AlertDialog alert() {
        // The shown dialogs are searched from the end, so the most recent support AlertDialog is
        // returned. Any other Dialog type, such as the loading dialog, is skipped.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }
}
