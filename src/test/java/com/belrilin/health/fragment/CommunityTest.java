package com.belrilin.health.fragment;

import android.content.DialogInterface;
import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.activity.MainActivity;
import com.belrilin.health.activity.NewTopicActivity;
import com.belrilin.health.activity.TopicDetailsActivity;
import com.belrilin.health.activity.ViewPagerDeleteActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import clinic.Community;
import clinic.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends ScreenTest {

    private MainActivity main;
    private int me;

    /** A patient signed in, on the community tab; the feed has loaded. */
    private void openCommunity() throws Exception {
        createPatient("13800000041", "secret");
        me = server.store.table("users").find("phone", "13800000041").get("id").getAsInt();
        main = login("13800000041", "secret");
        click(main, R.id.tab_community);
        waitFor(() -> feed().getAdapter().getItemCount() > 0);
    }

    private RecyclerView feed() {
        return main.findViewById(R.id.lv_topic);
    }

    private int otherUser(String name) {
        JsonObject u = new JsonObject();
        u.addProperty("firstName", name);
        u.addProperty("role", "PATIENT");
        return server.store.table("users").insert(u).get("id").getAsInt();
    }

    /** The text of the view with that id in the list's row at that layout position. */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The list's row at that layout position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the list's row at that layout position, as a finger does. */
    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5;
        float y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * What a pull down on the refresh layout ends in: its listener's onRefresh (the layout calls it
     * when its spinner animation ends, which Robolectric doesn't run).
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static void send(TopicDetailsActivity details, String text) {
        EditText input = details.findViewById(R.id.et_comment);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** Taps the positive button of the latest (support) alert dialog. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static RecyclerView comments(TopicDetailsActivity details) {
        return details.findViewById(R.id.rv_comment);
    }

    @Test
    public void browsesTopicAndComments() throws Exception {
        Store db = server.store;
        int li = otherUser("李四");
        for (int i = 1; i <= 15; i++) {
            Community.addTopic(db, li, 4, "话题" + i, "内容" + i, null);
        }
        int topic = Community.addTopic(db, li, 2, "肝移植后第一年", "分享我的经验",
                db.saveImage("aGVsbG8=") + "," + db.saveImage("aGVsbG8=")).get("id").getAsInt();
        Community.addComment(db, li, topic, null, "欢迎交流");
        openCommunity();
        RecyclerView feed = feed();
        assertEquals(16, feed.getAdapter().getItemCount());
        assertEquals("肝移植后第一年", text(feed, 0, R.id.tv_title));
        assertEquals("1", text(feed, 0, R.id.tv_reply_count));

        // load more at the end of the list
        feed.smoothScrollToPosition(15);
        waitFor(() -> feed.getAdapter().getItemCount() == 17);

        tap(feed, 0);
        TopicDetailsActivity details = next(main, TopicDetailsActivity.class);
        waitFor(() -> comments(details).getAdapter().getItemCount() == 3);
        assertEquals("分享我的经验", ((TextView) details.findViewById(R.id.tv_topic_content)).getText().toString());
        assertEquals("李四", ((TextView) details.findViewById(R.id.tv_create_name)).getText().toString());

        send(details, "谢谢分享");
        waitFor(() -> comments(details).getAdapter().getItemCount() == 4);
        assertEquals("谢谢分享", text(comments(details), 2, R.id.tv_comment_content));

        // reply to 李四's comment
        click(row(comments(details), 1).findViewById(R.id.iv_comment));
        assertEquals("回复：李四", ((EditText) details.findViewById(R.id.et_comment)).getHint().toString());
        send(details, "请问服什么药");
        waitForToast("回复成功");
        waitFor(() -> comments(details).getAdapter().getItemCount() == 5);
        assertEquals("回复 李四 : 请问服什么药", text(comments(details), 3, R.id.tv_comment_content));

        // delete my own comment
        click(row(comments(details), 2).findViewById(R.id.iv_comment));
        confirm();
        waitForToast("删除成功");
        assertEquals(2, db.table("comments").rows.size());
    }

    @Test
    public void deletesOwnTopicAndFeedRefreshes() throws Exception {
        Community.addTopic(server.store, otherUser("李四"), 4, "别人的话题", "内容", null);
        openCommunity();
        Community.addTopic(server.store, me, 4, "我的话题", "我的内容", null);
        pull(main.findViewById(R.id.swipe_refresh));
        waitFor(() -> feed().getAdapter().getItemCount() == 3);
        assertEquals("我的话题", text(feed(), 0, R.id.tv_title));

        tap(feed(), 0);
        TopicDetailsActivity details = next(main, TopicDetailsActivity.class);
        waitFor(() -> "我的话题".equals(((TextView) details.findViewById(R.id.tv_title)).getText().toString()));
        click(details, R.id.iv_more);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        confirm();
        waitFor(details::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> feed().getAdapter().getItemCount() == 2);
        assertEquals("别人的话题", text(feed(), 0, R.id.tv_title));

        // the last page is kept: a new start shows it before the server answers
        server.stop();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.tab_community);
        RecyclerView cached = again.findViewById(R.id.lv_topic);
        assertEquals(2, cached.getAdapter().getItemCount());
        assertEquals("别人的话题", text(cached, 0, R.id.tv_title));
    }

    @Test
    public void emptyOrRefusedCommentIsNotSent() throws Exception {
        int topic = Community.addTopic(server.store, otherUser("李四"), 4, "话题", "内容", null).get("id").getAsInt();
        openCommunity();
        tap(feed(), 0);
        TopicDetailsActivity details = next(main, TopicDetailsActivity.class);
        send(details, "");
        waitForToast("请输入评论内容");

        server.store.table("topics").remove(topic);
        send(details, "你好");
        waitForToast("话题不存在或已被删除");
        assertEquals(0, server.store.table("comments").rows.size());
    }

    @Test
    public void publishesTopicWithPhotos() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 1; i <= 3; i++) {
            Files.write(new File(pictures, "p" + i + ".png").toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwWR8AAAKWAUz5yDqGAAAAAElFTkSuQmCC"));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openCommunity();
        click(main, R.id.tv_publish_topics);
        NewTopicActivity publish = next(main, NewTopicActivity.class);

        click(publish, R.id.tv_publish_topics);
        waitForToast("请输入话题标题");
        setText(publish, R.id.et_title, "术后三个月");
        click(publish, R.id.tv_publish_topics);
        waitForToast("请输入话题内容");
        setText(publish, R.id.et_content, "恢复得不错");
        assertEquals("5/500", ((TextView) publish.findViewById(R.id.tv_word_number)).getText().toString());
        click(publish, R.id.tv_publish_topics);
        waitForToast("请选择移植类别");
        click(publish, R.id.item_category);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        pick("确定", 1);

        GridView grid = publish.findViewById(R.id.grid_view);
        grid.performItemClick(null, 0, 0);
        waitFor(() -> grid.getAdapter().getCount() == 4);
        grid.performItemClick(null, 1, 1);
        ViewPagerDeleteActivity photos = next(publish, ViewPagerDeleteActivity.class);
        click(photos, R.id.btn_delete);
        click(photos, R.id.img_back);
        returnResult(publish, photos);
        assertEquals(3, grid.getAdapter().getCount());

        click(publish, R.id.tv_publish_topics);
        waitFor(publish::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        JsonObject topic = server.store.table("topics").rows.get(0);
        assertEquals(2, topic.get("graftingId").getAsInt());
        assertEquals(2, topic.get("imageurls").getAsString().split(",").length);
        waitFor(() -> feed().getAdapter().getItemCount() == 2);
        assertEquals("术后三个月", text(feed(), 0, R.id.tv_title));
    }
}
