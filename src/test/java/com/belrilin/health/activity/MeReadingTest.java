/*
 * Tests the Me tab's reading screens against the fake server. These are the paged announcement
 * list with its detail screen, the hospital list filtered by typed text with its detail screen,
 * and the paged video list with a category popup and the player. Each test signs up and logs in
 * the same patient, then opens one Me entry by its label. The expected counts include the list's
 * header and footer rows where the list adds them.
 */
package com.belrilin.health.activity;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab's reading screens: announcements, transplant hospitals and videos.
 */
public class MeReadingTest extends ScreenTest {

    /**
     * Clicks each Me entry whose text equals the label, then returns the activity that was
     * started.
     */
    private <T extends Activity> T open(String label, Class<T> type) throws Exception {
        createPatient("13800000041", "secret1");
        MainActivity main = login("13800000041", "secret1");
        click(main, R.id.tab_me);
        LinearLayout entries = main.findViewById(R.id.me_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (label.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                click(entries.getChildAt(i));
            }
        }
        return next(main, type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int layoutPosition) {
        // A row is found by layout position, so it must already be laid out or the holder is null.
        return list.findViewHolderForLayoutPosition(layoutPosition).itemView;
    }

    /**
     * 13 announcements are seeded on top of the store's own. The first page shows 15, and
     * scrolling to the end loads the rest, 16 in all.
     */
    @Test
    public void announcementsListAndOneAnnouncement() throws Exception {
        for (int i = 10; i < 23; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("title", "旧公告" + i);
            a.addProperty("createdDate", "2018-12-" + i + " 10:00");
            server.store.table("announcements").insert(a);
        }
        SystemMessageActivity list = open("系统公告", SystemMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        rows.smoothScrollToPosition(14);
        waitFor(() -> rows.getAdapter().getItemCount() == 16);
        // Scrolling back and idling the main looper lays out row 0 before it is read.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The newest announcement comes first, ahead of the seeded 2018 ones.
        assertEquals("系统维护通知", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2019-03-05 18:00", ((TextView) row(rows, 0).findViewById(R.id.tv_create_date)).getText().toString());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.tv_create_date).getVisibility());
        click(row(rows, 1).findViewById(R.id.root_view));
        SystemMessageDetailsActivity details = next(list, SystemMessageDetailsActivity.class);
        waitFor(() -> text(details, R.id.tv_system_message_title).equals("应用新版本上线"));
        assertEquals("新版本增加了健康视频栏目，欢迎使用。", text(details, R.id.tv_system_message_content));
        assertEquals("2019-02-15 09:30", text(details, R.id.tv_system_message_date));
    }

    @Test
    public void hospitalsFilterByTypingAndShowDetails() throws Exception {
        TransplantHospitalActivity hospitals = open("移植医院", TransplantHospitalActivity.class);
        XRecyclerView rows = hospitals.findViewById(R.id.xrv_recycler_view);
        // The count includes one header row, so 1 + 6 means six hospitals.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 6);
        setText(hospitals, R.id.et_search_hospital, "武汉");
        // The filter runs when typing, and idling the main looper applies it before counting: two
        // hospitals match "武汉".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1 + 2, rows.getAdapter().getItemCount());
        assertEquals("擅长领域：肾移植、胰腺移植", ((TextView) row(rows, 1).findViewById(R.id.tv_field)).getText().toString());

        View second = row(rows, 2);
        // The second row is tapped by sending a down and then an up event at its centre through
        // the list's touch dispatch. That pair is what opens the hospital's details.
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        HospitalDetailsActivity details = next(hospitals, HospitalDetailsActivity.class);
        waitFor(() -> text(details, R.id.tv_hospital_location).equals("武汉市洪山区江城路4号"));
        assertEquals("肝移植", text(details, R.id.tv_field));
        assertEquals("肝胆外科", text(details, R.id.tv_feature));
        assertEquals("开展肝移植。", text(details, R.id.tv_introduce));

        // The first cancel only clears the filter and restores all six hospitals; the second
        // closes the screen.
        click(hospitals, R.id.tv_cancel);
        assertEquals(1 + 6, rows.getAdapter().getItemCount());
        click(hospitals, R.id.tv_cancel);
        assertTrue(hospitals.isFinishing());
    }

    /**
     * The list counts a header and a footer around the videos. A page holds 10, load more brings
     * the total to 12, and refresh returns to the first page.
     */
    @Test
    public void videosOfTheChosenCategoryPageAndOpenThePlayer() throws Exception {
        for (int i = 0; i < 10; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("name", "护理视频" + i);
            v.addProperty("filePath", "http://www.clinic-service.example/files/video-1.mp4");
            v.addProperty("type", 2);
            v.addProperty("videoTypeId", 2);
            server.store.table("videos").insert(v);
        }
        VideoListActivity videos = open("健康视频", VideoListActivity.class);
        XRecyclerView rows = videos.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 10 + 1);
        rows.loadMore();
        waitFor(() -> rows.getAdapter().getItemCount() != 1 + 10 + 1);
        assertEquals(1 + 12 + 1, rows.getAdapter().getItemCount());
        rows.refresh();
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 10 + 1);

        click(videos, R.id.iv_more);
        // The category list is found in the application's latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView categories = pop.getContentView().findViewById(R.id.list_view);
        assertEquals(3, categories.getCount());
        // Choosing the third category, at position 2, leaves a single video.
        categories.performItemClick(null, 2, 2);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 1 + 1);
        assertEquals("术前检查须知", ((TextView) row(rows, 1).findViewById(R.id.video_desc)).getText().toString());

        // Tapping a cover opens the player with that video's address, title and cover image.
        click(row(rows, 1).findViewById(R.id.video_cover));
        PlayerActivity player = next(videos, PlayerActivity.class);
        assertEquals("http://www.clinic-service.example/files/video-3.mp4", player.jzvdStd.jzDataSource.getCurrentUrl());
        assertEquals("术前检查须知", player.jzvdStd.titleTextView.getText().toString());
        assertEquals("http://www.clinic-service.example/files/cover-3.png", player.coverImg);
    }
}
