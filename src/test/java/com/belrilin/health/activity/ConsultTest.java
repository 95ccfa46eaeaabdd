/*
 * Drives the consultation tab of MainActivity under Robolectric against the in-process test
 * server: it seeds the server's store, works the screens, then reads the store back to check what
 * they sent. Each test calls patient() first, because follow() and the Doctors seeding calls use
 * the user id that patient() saves in me. The view helpers collect the visible texts of a view
 * tree to find list rows by exact text. touch() sends real down and up events for lists that react
 * to touches rather than clicks. The tests cover searching and following doctors, likes,
 * text-and-photo and phone consultations, accepting a medication plan and the paged service-desk
 * chat.
 */
package com.belrilin.health.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.fragment.ConcernFragment;
import com.belrilin.health.fragment.PharmacyFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import clinic.Doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsultTest extends ScreenTest {

    /**
     * Used to create the patient, to log in as it and to find its row in the users table.
     */
    private static final String PHONE = "13800000051";
    /**
     * Server id of the patient, filled in by patient(). It stays 0 until then, so follow() and the
     * Doctors calls must come after patient().
     */
    private int me;

    private void patient() throws Exception {
        createPatient(PHONE, "secret5");
        // The id is read back from the users table by phone number rather than taken from
        // createPatient.
        me = server.store.table("users").find("phone", PHONE).get("id").getAsInt();
    }

    /** Signs the patient in and opens the consultation tab. */
    private MainActivity consultTab() {
        MainActivity main = login(PHONE, "secret5");
        click(main, R.id.tab_consult);
        return main;
    }

    /** Lets the app take the server's answers for a while. */
    private static void settle() {
        // The wait condition only turns true once 500 ms of wall-clock time have passed, so this
        // is a fixed wait. It is used between two taps and before checking that a view stays
        // hidden, where there is no change to wait for.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // Waits until a fragment of that type is attached and has built its view, so that
        // findFirst().get() on the next line finds one.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The texts shown in the view's tree. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown() is false for a view that is hidden itself or sits inside a hidden parent, so
        // text on other tabs or in gone rows is left out. EditText and Button are TextViews, so
        // their text counts too.
        if (view.isShown() && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        // Recurses in child order, so the list comes out depth-first with each parent before its
        // children. For a leaf the instanceof test fails at once and the loop does nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static boolean shows(View view, String text) {
        // This is a whole-text match: a row showing a full name is not found by part of that name.
        return texts(view).contains(text);
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only the rows currently laid out as children are searched, not every item of the
        // adapter, so the wanted row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** A finger put down on the view's centre and lifted after moving dy. */
    private static void touch(View target, View at, float dy) {
        // Coordinates are relative to target, the view that receives the events. For example, if
        // at sits at window position (100, 300) with size 200 by 80 and target sits at (0, 200),
        // then x = 100 + 100 = 200 and y = 100 + 40 = 140. A dy of 0 gives a tap, and a positive
        // dy drags downward, as the pull-to-refresh in the service-desk test needs.
        int[] where = new int[2];
        int[] origin = new int[2];
        at.getLocationInWindow(where);
        target.getLocationInWindow(origin);
        float x = where[0] - origin[0] + at.getWidth() / 2f;
        float y = where[1] - origin[1] + at.getHeight() / 2f;
        // Past the double-tap timeout, so that taps in a row are single taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Read after the looper has been idled, so the events carry the advanced clock time. The
        // up event is stamped 50 ms after the down.
        long t = SystemClock.uptimeMillis();
        // The events go through dispatchTouchEvent on the parent, so its own touch handling, such
        // as a RecyclerView item listener, sees the gesture; performClick would bypass that
        // handling.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs what the gesture posted, such as a click or a started refresh, before the test goes
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void enter(EditText input, String text) {
        input.setText(text);
        // Only a key-down is sent, so the screen has to act on the Enter press at key-down.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Writes a follow row straight into the store, with the patient as follower and the doctor's
     * user id as concernedId.
     */
    private void follow(int doctorUserId) {
        JsonObject f = new JsonObject();
        f.addProperty("userId", me);
        f.addProperty("concernedId", doctorUserId);
        // A cancel of 1 marks an active follow: in doctorRules the same field reads 0 after
        // unfollowing.
        f.addProperty("cancel", 1);
        server.store.table("follows").insert(f);
    }

    @Test
    public void findsAndFollowsADoctor() throws Exception {
        patient();
        MainActivity main = consultTab();
        View concern = page(main, ConcernFragment.class);
        // Opens the list of doctors through the concern page's link.
        click(concern.findViewById(R.id.tv_more_random_doctor));
        RandomDoctorsActivity doctors = next(main, RandomDoctorsActivity.class);
        RecyclerView list = doctors.findViewById(R.id.xrv_recycler_view);
        waitFor(() -> shows(list, "李明华") && shows(list, "王晓兰"));
        // The list must not include this doctor.
        assertFalse(shows(list, "赵建国"));

        setText(doctors, R.id.et_search_hospital, "晓兰");
        // tv_cancel runs the search here. Waiting for the non-matching name to disappear shows
        // that the filtered result has been drawn.
        click(doctors, R.id.tv_cancel);
        waitFor(() -> !shows(list, "李明华"));
        // The row is opened with a touch event sent through the list rather than with a click.
        touch(list, row(list, "王晓兰"), 0);
        DoctorDetailActivity detail = next(doctors, DoctorDetailActivity.class);
        waitFor(() -> shows(detail.findViewById(R.id.tv_name), "王晓兰"));
        assertEquals("肾移植术后免疫抑制治疗。", ((TextView) detail.findViewById(R.id.tv_description)).getText().toString());
        click(detail, R.id.tv_follow);
        waitForToast(string(R.string.follow_success));
        // Once followed, the button offers to cancel the follow.
        assertTrue(shows(detail.findViewById(R.id.tv_follow), string(R.string.cancel_follow)));
        click(detail, R.id.img_register_perfect_data_back_01);

        setText(doctors, R.id.et_search_hospital, "");
        // With the box empty, the same button leaves the list. This differs from the blank text in
        // doctorRules, which only gets a toast.
        click(doctors, R.id.tv_cancel);
        shadowOf(doctors).getNextStartedActivityForResult(); // the detail screen's start: the list's is next
        // Hands the list's result to the main screen, after which the concern page's followed list
        // has to show the new doctor.
        returnResult(main, doctors);
        RecyclerView followed = concern.findViewById(R.id.xrv_recycler_view);
        waitFor(() -> shows(followed, "王晓兰"));
    }

    @Test
    public void doctorRules() throws Exception {
        patient();
        MainActivity main = consultTab();
        click(page(main, ConcernFragment.class).findViewById(R.id.tv_more_random_doctor));
        RandomDoctorsActivity doctors = next(main, RandomDoctorsActivity.class);
        // A search of only spaces is refused with a toast, and the list screen stays open.
        setText(doctors, R.id.et_search_hospital, "  ");
        click(doctors, R.id.tv_cancel);
        waitForToast(string(R.string.please_input_search_content));
        assertFalse(doctors.isFinishing());

        // The detail screen is built straight from an intent carrying the id and doctorId extras,
        // skipping the list.
        Intent intent = new Intent().putExtra("id", 501).putExtra("doctorId", 1);
        DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        TextView like = detail.findViewById(R.id.tv_click_like);
        waitFor(() -> shows(detail.findViewById(R.id.tv_name), "李明华"));
        click(like);
        // The like count comes back from the server, so the test waits on the text. A second tap
        // takes the count back from 1 to 0.
        waitFor(() -> like.getText().toString().equals("1"));
        click(like);
        waitFor(() -> like.getText().toString().equals("0"));

        click(detail, R.id.tv_follow);
        waitForToast(string(R.string.follow_success));
        // Lets the follow reply be taken in, so that the second tap acts on the followed state and
        // unfollows.
        settle();
        click(detail, R.id.tv_follow);
        waitForToast(string(R.string.cancel_follow_success));
        assertTrue(shows(detail.findViewById(R.id.tv_follow), string(R.string._follow)));
        // Unfollowing keeps the single follows row and sets its cancel field to 0 instead of
        // removing the row.
        assertEquals(0, server.store.table("follows").rows.get(0).get("cancel").getAsInt());

        // A reply that arrives after the tab's screen is gone is dropped.
        closeBeforeTheReplies(R.id.tab_consult);
    }

    @Test
    public void consultsADoctorWithPhotos() throws Exception {
        patient();
        // The patient follows doctor user 501, so the doctor shows on the concern page with the
        // latest message.
        follow(501);
        // Seeds a suggestion from that doctor with a title, a text and one saved image, then a
        // text chat message.
        Doctors.suggest(server.store, 501, me, new JsonParser().parse("{\"name\":\"注意休息\",\"content\":\"每天睡足八小时\","
                + "\"imageurls\":\"" + server.store.saveImage("iVBORw0KGgo=") + "\"}").getAsJsonObject());
        Doctors.message(server.store, 501, me, "CHAT_MESSAGE", "text", "请按时复查", null);
        pictures(4);
        MainActivity main = consultTab();
        RecyclerView followed = page(main, ConcernFragment.class).findViewById(R.id.xrv_recycler_view);
        waitFor(() -> shows(followed, "请按时复查"));
        click(row(followed, "李明华").findViewById(R.id.auto_chat));
        ToPatientIdeaActivity chat = next(main, ToPatientIdeaActivity.class);
        RecyclerView history = chat.findViewById(R.id.recycler_view);
        waitFor(() -> shows(history, "请按时复查"));
        // The first history item shows its date header.
        assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.tv_create_date).getVisibility());
        // auto_your is the doctor's bubble. Tapping the suggestion opens it read-only, with its
        // single image in the grid.
        click(row(history, "注意休息").findViewById(R.id.auto_your));
        ImageTextActivity advice = next(chat, ImageTextActivity.class);
        assertEquals(string(R.string.suggest), ((TextView) advice.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("注意休息", ((TextView) advice.findViewById(R.id.et_help)).getText().toString());
        assertEquals("每天睡足八小时", ((TextView) advice.findViewById(R.id.et_idea_details)).getText().toString());
        assertEquals(1, ((GridView) advice.findViewById(R.id.grid_view)).getAdapter().getCount());

        // Starts a new text-and-image consultation.
        click(chat, R.id.tv_text_image_consult);
        SuggestActivity suggest = next(chat, SuggestActivity.class);
        setText(suggest, R.id.et_help, "术后发热");
        setText(suggest, R.id.et_idea_details, "体温38度，已两天");
        GridView grid = suggest.findViewById(R.id.grid_view);
        // Tapping the first grid cell adds pictures, and the wait holds until the adapter has 3
        // items.
        grid.performItemClick(null, 0, 0);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        click(suggest, R.id.btn_submit);
        // Submitting finishes the screen, and the success toast is the last toast shown.
        waitFor(suggest::isFinishing);
        assertEquals(string(R.string.a_physician_visits_success), ShadowToast.getTextOfLatestToast());
        // Passing the result back makes the chat history show the new consultation's title.
        returnResult(chat, suggest);
        waitFor(() -> shows(history, "术后发热"));
        // The server keeps the pictures as one comma-separated string, so a value like "a,b,c"
        // splits into 3.
        assertEquals(3, server.store.table("consultations").rows.get(0).get("imageurls").getAsString().split(",").length);

        // auto_me is the patient's own bubble. It opens the same ImageTextActivity in read-only
        // form: the title is not focusable and there is no submit button.
        click(row(history, "术后发热").findViewById(R.id.auto_me));
        ImageTextActivity read = next(chat, ImageTextActivity.class);
        assertEquals("体温38度，已两天", ((TextView) read.findViewById(R.id.et_idea_details)).getText().toString());
        assertFalse(read.findViewById(R.id.et_help).isFocusable());
        assertFalse(read.findViewById(R.id.btn_submit).isShown());
        assertEquals(3, ((GridView) read.findViewById(R.id.grid_view)).getAdapter().getCount());

        click(chat, R.id.tv_phone_consult);
        PhoneConsult phone = next(chat, PhoneConsult.class);
        // The phone consultation screen shows the doctor's hotline number in the call row.
        waitFor(() -> shows(phone.findViewById(R.id.item_call_phone), "020-10000001"));
        click(phone, R.id.item_call_phone);
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://020-10000001", dial.getDataString());
    }

    @Test
    public void consultationRules() throws Exception {
        patient();
        // Only logs the patient in. The screens below are built directly from an intent for
        // another doctor.
        consultTab();
        Intent intent = new Intent().putExtra("id", 502).putExtra("doctorId", 2);
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class, intent).setup().get();
        setText(suggest, R.id.et_idea_details, "描述");
        // A description without a title is refused first.
        click(suggest, R.id.btn_submit);
        waitForToast(string(R.string.please_input_the_hope_to_get_help));
        // A title with a description of only a space is refused too, and no consultation reaches
        // the store.
        setText(suggest, R.id.et_idea_details, " ");
        setText(suggest, R.id.et_help, "标题");
        click(suggest, R.id.btn_submit);
        waitForToast(string(R.string.please_input_desc));
        assertTrue(server.store.table("consultations").rows.isEmpty());

        // For this doctor the input row is shown, but there is no hotline, so tapping the call row
        // only gives a toast.
        PhoneConsult noHotline = Robolectric.buildActivity(PhoneConsult.class, intent).setup().get();
        waitFor(() -> noHotline.findViewById(R.id.tv_register_data_input_data).isShown());
        click(noHotline, R.id.item_call_phone);
        waitForToast("无咨询电话");
        // putExtra changes and returns the same intent, so this screen gets doctorId 3.
        PhoneConsult disabled = Robolectric.buildActivity(PhoneConsult.class, intent.putExtra("doctorId", 3)).setup().get();
        // There is nothing to wait for when a row stays hidden, so a fixed wait comes before the
        // check.
        settle();
        assertFalse(disabled.findViewById(R.id.tv_register_data_input_data).isShown());
    }

    @Test
    public void acceptsADoctorsPlan() throws Exception {
        patient();
        // The plan holds two medicines and two special indicators. One medicine is linked to a
        // medicine record; the other has a null medicine and only a medicineName. One indicator
        // sits under a parent item.
        JsonObject plan = new JsonParser().parse("{\"advice\":\"按时服药\",\"nextchecktime\":\"2030-01-10\",\"imageurls\":\""
                + server.store.saveImage("iVBORw0KGgo=") + "\",\"medicines\":[{\"startTime\":\"2030-01-01\",\"times\":\"08:00,20:00\","
                + "\"dose\":\"1,1\",\"unit\":\"mg\",\"frequency\":\"每天2次\",\"medicine\":{\"id\":7,\"name\":\"他克莫司\"}},"
                + "{\"startTime\":\"2030-01-01\",\"times\":\"08:00\",\"dose\":\"2\",\"unit\":\"片\",\"frequency\":\"每天1次\","
                + "\"medicine\":null,\"medicineName\":\"吗替麦考酚酯\"}],\"specialIndicatorsList\":[{\"name\":\"血常规\",\"parent\":null},"
                + "{\"name\":\"谷丙转氨酶\",\"parent\":{\"name\":\"肝功能\"}}]}").getAsJsonObject();
        // Stored as sent by doctor 501 to the patient.
        Doctors.drugPlan(server.store, 501, me, plan);
        MainActivity main = consultTab();
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.consult_pager)).setCurrentItem(1);
        // The pager was just moved to its second page, where the list of plan senders sits.
        RecyclerView senders = page(main, PharmacyFragment.class).findViewById(R.id.xrv_recycler_view);
        waitFor(() -> shows(senders, "李明华"));
        touch(senders, row(senders, "李明华"), 0);
        ToPatientIdeaActivity chat = next(main, ToPatientIdeaActivity.class);
        RecyclerView history = chat.findViewById(R.id.recycler_view);
        waitFor(() -> shows(history, "给您发送了用药方案"));
        // Opens the plan from the doctor's bubble in the chat history.
        click(row(history, "给您发送了用药方案").findViewById(R.id.auto_your));

        UserDrugDetails details = next(chat, UserDrugDetails.class);
        View content = details.findViewById(R.id.auto_ll);
        assertTrue(shows(content, "他克莫司") && shows(content, "吗替麦考酚酯"));
        // The image check link is shown because the plan carries an image, and the child indicator
        // is listed in the next-check area.
        assertTrue(details.findViewById(R.id.tv_check_image).isShown());
        assertTrue(shows(details.findViewById(R.id.auto_next_check_item_ll), "谷丙转氨酶"));
        assertTrue(details.findViewById(R.id.btn_accept_suggest).isEnabled());
        // The tap opens a confirmation dialog, and the next line presses its positive button.
        click(details, R.id.btn_accept_suggest);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("已接受用药方案");
        TextView accept = details.findViewById(R.id.btn_accept_suggest);
        // After acceptance the button shows the accepted label and is disabled, so it can't be
        // tapped again.
        assertEquals("已接受", accept.getText().toString());
        assertFalse(accept.isEnabled());
        JsonObject mine = server.store.table("sickMedicinePlans").rows.get(0);
        assertEquals(me, mine.get("userId").getAsInt());
        assertTrue(mine.get("accept").getAsBoolean());
        // The second medicine was sent with only a medicineName; in the stored plan it has that
        // name inside a medicine object.
        assertEquals("吗替麦考酚酯", mine.getAsJsonArray("medicines").get(1).getAsJsonObject().getAsJsonObject("medicine").get("name").getAsString());
    }

    @Test
    public void chatsWithTheServiceDesk() throws Exception {
        patient();
        // Sixteen system messages from user 1, with the number zero-padded to two digits, so they
        // run from 01 to 16.
        for (int i = 1; i <= 16; i++) {
            Doctors.message(server.store, 1, me, "SYSTEM_MESSAGE", "text", String.format("客服消息%02d", i), null);
        }
        pictures(1);
        MainActivity main = consultTab();
        RecyclerView concern = page(main, ConcernFragment.class).findViewById(R.id.xrv_recycler_view);
        // Waits for at least two rows, since the desk entry is expected at position 1.
        waitFor(() -> concern.getChildCount() > 1);
        click(concern.getLayoutManager().findViewByPosition(1));
        SpecialistAnswerActivity desk = next(main, SpecialistAnswerActivity.class);
        RecyclerView list = desk.findViewById(R.id.recycler_view);
        // The desk screen first loads 15 of the 16 messages.
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // Opening the desk clears the patient's unread count in messageBoxes, whose userId is kept
        // as a string.
        waitFor(() -> server.store.table("messageBoxes").find("userId", String.valueOf(me)).get("count").getAsInt() == 0);

        // Scrolls to the top and waits until the list can't scroll up any further, so that the
        // drag counts as a pull-to-refresh.
        list.scrollToPosition(0);
        TwinklingRefreshLayout refresh = desk.findViewById(R.id.refresh);
        waitFor(() -> list.getChildCount() > 0 && !list.canScrollVertically(-1));
        // A 300-pixel downward drag on the refresh layout loads the older message and brings the
        // count to 16. After scrolling back to the top, message 01 is visible.
        touch(refresh, refresh, 300);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        list.scrollToPosition(0);
        waitFor(() -> shows(list, "客服消息01"));

        EditText input = desk.findViewById(R.id.et_input_text);
        // Input of only a space is refused with a toast.
        enter(input, " ");
        waitForToast(string(R.string.please_input_content));
        enter(input, "想改复查时间");
        // After sending, the list holds 15 items rather than 17, so it was reloaded rather than
        // appended to; the input box is emptied.
        waitFor(() -> list.getAdapter().getItemCount() == 15 && input.getText().length() == 0);
        // Index 16 is the 17th row: the 16 seeded messages come first, then the one just sent to
        // the desk.
        JsonObject sent = server.store.table("messages").rows.get(16);
        assertEquals(1, sent.get("receiverId").getAsInt());
        assertEquals("想改复查时间", sent.get("content").getAsString());

        click(desk, R.id.iv_more);
        // Picking from the album sends one image message, which becomes the 18th row.
        click(desk, R.id.photo_album);
        waitFor(() -> server.store.table("messages").rows.size() == 18);
        assertEquals("image", server.store.table("messages").rows.get(17).get("type").getAsString());
        // Position 14, the last of the 15 loaded items, must show the patient's image bubble.
        waitFor(() -> {
            View last = list.getLayoutManager().findViewByPosition(14);
            return last != null && last.findViewById(R.id.auto_ll_image_me).isShown();
        });
    }
}
