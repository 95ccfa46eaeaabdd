/*
 * Exercises the community tab and the screens reached from it. These are the topic feed with
 * paging and refresh, topic details with comments, replies and deletion, publishing with photos,
 * knowledge articles, organ pages, search, replies to me, and favourites. Each test seeds the test
 * server's Store, mostly through Community.addTopic and addComment. It then signs in one patient
 * (signIn keeps its id in me and its screen in main) and drives views by clicks, touch events from
 * tap, and dialog buttons. After each test, leave unregisters main from EventBus;
 * deletesOwnTopicAndFeedRefreshes also calls it by hand before building a new main.
 */
package com.belrilin.health.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.activity.AllKnowledgesActivity;
import com.belrilin.health.activity.ArticleDetailsActivity;
import com.belrilin.health.activity.KnowLedgesDetailsActivity;
import com.belrilin.health.activity.MainActivity;
import com.belrilin.health.activity.MeFavoriteActivity;
import com.belrilin.health.activity.NewTopicActivity;
import com.belrilin.health.activity.ReplyMeActivity;
import com.belrilin.health.activity.SearchTopicActivity;
import com.belrilin.health.activity.SearchTopicAndKnowledgesActivity;
import com.belrilin.health.activity.TopicDetailsActivity;
import com.belrilin.health.activity.ViewPagerDeleteActivity;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import clinic.Community;
import clinic.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends ScreenTest {

    /**
     * The signed-in main screen; leave reads it after each test, so it must point at the screen
     * still subscribed.
     */
    private MainActivity main;
    /**
     * The user id of the patient that signIn creates, used to seed that patient's own topics,
     * comments and favourites.
     */
    private int me;

    private void signIn() throws Exception {
        createPatient("13800000041", "secret");
        me = server.store.table("users").find("phone", "13800000041").get("id").getAsInt();
        main = login("13800000041", "secret");
    }

    /** A patient signed in, on the community tab; the feed has loaded. */
    private void openCommunity() throws Exception {
        signIn();
        click(main, R.id.tab_community);
        // Waits only for a non-empty feed; each test checks the exact counts itself.
        waitFor(() -> feed().getAdapter().getItemCount() > 0);
    }

    /**
     * Tests leave their activities undestroyed: a main screen left subscribed would answer the
     * organ tiles of later tests too.
     */
    @After
    public void leave() {
        // main is null when a test never signed in. isRegistered avoids unregistering a screen
        // that is not subscribed.
        if (main != null && EventBus.getDefault().isRegistered(main)) {
            EventBus.getDefault().unregister(main);
        }
    }

    /** Opens the Me tab's entry of that label. */
    private void openMeEntry(String label) {
        click(main, R.id.tab_me);
        ViewGroup entries = main.findViewById(R.id.me_entries);
        // No break: every entry whose label matches is clicked.
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (label.equals(((TextView) entries.getChildAt(i)).getText().toString())) {
                click(entries.getChildAt(i));
            }
        }
    }

    private RecyclerView feed() {
        return main.findViewById(R.id.lv_topic);
    }

    private int otherUser(String name) {
        // A user with only a first name and the patient role, enough to author the seeded topics
        // and comments. Returns the id the table assigns.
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
        // scrollToPosition only requests a layout. Idling the main looper for 20 ms lets it run,
        // so findViewByPosition can return the row rather than null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the list's row at that layout position, as a finger does. */
    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // Past the double-tap timeout, so that taps in a row are single taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        long t = SystemClock.uptimeMillis();
        // Five pixels inside the row. DOWN and UP 50 ms apart make a short tap, well below the
        // long-press timeout.
        float x = row.getLeft() + 5;
        float y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles so the click the tap posts runs before the caller looks for the screen it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * What a pull down on the refresh layout ends in: its listener's onRefresh (the layout calls it
     * when its spinner animation ends, which Robolectric doesn't run).
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the listener from the private mListener field by reflection. Calling its onRefresh
        // runs the reload that a finished pull would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static void send(TopicDetailsActivity details, String text) {
        EditText input = details.findViewById(R.id.et_comment);
        input.setText(text);
        // IME_ACTION_SEND reaches the field's editor-action listener by the same path the
        // keyboard's send key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** Taps the positive button of the latest (support) alert dialog. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Saves what the screen shows as a favourite, from its more button's sheet. */
    private static void favourite(Activity screen) {
        click(screen, R.id.iv_more);
        // The more button's sheet is the latest dialog. Its favourite item sends the request, and
        // the toast marks success.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_favorite));
        waitForToast("收藏成功");
    }

    private static RecyclerView comments(TopicDetailsActivity details) {
        return details.findViewById(R.id.rv_comment);
    }

    @Test
    public void browsesTopicAndComments() throws Exception {
        Store db = server.store;
        int li = otherUser("李四");
        // Sixteen topics in all. The one added last, on organ 2, heads the feed.
        for (int i = 1; i <= 15; i++) {
            Community.addTopic(db, li, 4, "话题" + i, "内容" + i, null);
        }
        int topic = Community.addTopic(db, li, 2, "肝移植后第一年", "分享我的经验",
                db.saveImage("aGVsbG8=") + "," + db.saveImage("aGVsbG8=")).get("id").getAsInt();
        // One comment makes the topic's reply count "1".
        Community.addComment(db, li, topic, null, "欢迎交流");
        openCommunity();
        RecyclerView feed = feed();
        assertEquals(16, feed.getAdapter().getItemCount());
        assertEquals("肝移植后第一年", text(feed, 0, R.id.tv_title));
        assertEquals("1", text(feed, 0, R.id.tv_reply_count));

        // load more at the end of the list
        feed.smoothScrollToPosition(15);
        // Scrolling to the last loaded row loads the next page, raising the count from 16 to 17.
        waitFor(() -> feed.getAdapter().getItemCount() == 17);

        tap(feed, 0);
        TopicDetailsActivity details = next(main, TopicDetailsActivity.class);
        // The topic and its comments come in two answers.
        waitFor(() -> comments(details).getAdapter().getItemCount() == 3
                && "分享我的经验".equals(((TextView) details.findViewById(R.id.tv_topic_content)).getText().toString()));
        assertEquals("李四", ((TextView) details.findViewById(R.id.tv_create_name)).getText().toString());
        // Clicking the second picture (child 1) opens the viewer with all the topic's images and
        // position 1.
        click(((ViewGroup) details.findViewById(R.id.auto_ll_image1)).getChildAt(1));
        Intent viewer = shadowOf(details).getNextStartedActivity();
        assertEquals(2, viewer.getStringArrayExtra("images").length);
        assertEquals(1, viewer.getIntExtra("position", 0));

        send(details, "谢谢分享");
        waitFor(() -> comments(details).getAdapter().getItemCount() == 4);
        // The sent comment takes position 2, after the earlier one.
        assertEquals("谢谢分享", text(comments(details), 2, R.id.tv_comment_content));

        // reply to 李四's comment
        click(row(comments(details), 1).findViewById(R.id.iv_comment));
        // Tapping another user's comment turns the next send into a reply, and the hint names that
        // user.
        assertEquals("回复：李四", ((EditText) details.findViewById(R.id.et_comment)).getHint().toString());
        send(details, "请问服什么药");
        waitForToast("回复成功");
        waitFor(() -> comments(details).getAdapter().getItemCount() == 5);
        // A reply shows as "回复 <name> : <text>".
        assertEquals("回复 李四 : 请问服什么药", text(comments(details), 3, R.id.tv_comment_content));

        // delete my own comment
        click(row(comments(details), 2).findViewById(R.id.iv_comment));
        // Tapping my own comment asks to delete it. After confirming, comments keeps 2 rows: the
        // seeded one and the reply.
        confirm();
        waitForToast("删除成功");
        assertEquals(2, db.table("comments").rows.size());

        favourite(details);
        // Topic favourites are stored with kind TOPIC and the topic id as targetId.
        assertEquals(topic, db.table("favorites").find("kind", "TOPIC").get("targetId").getAsInt());
    }

    @Test
    public void deletesOwnTopicAndFeedRefreshes() throws Exception {
        // Seeded before the feed loads, so the first page shows it.
        Community.addTopic(server.store, otherUser("李四"), 4, "别人的话题", "内容", null);
        openCommunity();
        // Added after the feed loaded, so only the refresh below can bring it in.
        Community.addTopic(server.store, me, 4, "我的话题", "我的内容", null);
        // The refresh layout is the feed's direct parent.
        pull((SwipeRefreshLayout) feed().getParent());
        waitFor(() -> feed().getAdapter().getItemCount() == 3);
        assertEquals("我的话题", text(feed(), 0, R.id.tv_title));

        tap(feed(), 0);
        TopicDetailsActivity details = next(main, TopicDetailsActivity.class);
        waitFor(() -> "我的话题".equals(((TextView) details.findViewById(R.id.tv_title)).getText().toString()));
        click(details, R.id.iv_more);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        confirm();
        // Deleting finishes the details screen; the feed then reloads without the topic.
        waitFor(details::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> feed().getAdapter().getItemCount() == 2);
        assertEquals("别人的话题", text(feed(), 0, R.id.tv_title));

        // the last page is kept: a new start shows it before the server answers
        server.stop();
        // Unsubscribes the old main so that only the new screen answers events.
        leave();
        // With the server stopped, the new screen's feed can only come from the page the app kept.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_community);
        // Checked right after the tab click, without waiting, so the rows cannot come from a
        // server answer.
        assertEquals(2, feed().getAdapter().getItemCount());
        assertEquals("别人的话题", text(feed(), 0, R.id.tv_title));
    }

    @Test
    public void emptyOrRefusedCommentIsNotSent() throws Exception {
        int topic = Community.addTopic(server.store, otherUser("李四"), 4, "话题", "内容", null).get("id").getAsInt();
        openCommunity();
        tap(feed(), 0);
        TopicDetailsActivity details = next(main, TopicDetailsActivity.class);
        // An empty comment is refused on the device with a toast.
        send(details, "");
        waitForToast("请输入评论内容");

        // The topic is removed behind the open screen, so the server refuses the comment. Neither
        // attempt stores a comment.
        server.store.table("topics").remove(topic);
        send(details, "你好");
        waitForToast("话题不存在或已被删除");
        assertEquals(0, server.store.table("comments").rows.size());
    }

    @Test
    public void publishesTopicWithPhotos() throws Exception {
        pictures(3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openCommunity();
        click(main, R.id.tv_publish_topics);
        NewTopicActivity publish = next(main, NewTopicActivity.class);

        // Each publish attempt stops at the first missing field, in order: title, content,
        // category.
        click(publish, R.id.tv_publish_topics);
        waitForToast("请输入话题标题");
        setText(publish, R.id.et_title, "术后三个月");
        click(publish, R.id.tv_publish_topics);
        waitForToast("请输入话题内容");
        setText(publish, R.id.et_content, "恢复得不错");
        // The counter shows the content's length against 500: "恢复得不错" is five characters.
        assertEquals("5/500", ((TextView) publish.findViewById(R.id.tv_word_number)).getText().toString());
        click(publish, R.id.tv_publish_topics);
        waitForToast("请选择移植类别");
        click(publish, R.id.item_category);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // Index 1 of the category picker is saved as graftingId 2, as asserted below.
        pick("确定", 1);

        GridView grid = publish.findViewById(R.id.grid_view);
        // Clicking cell 0 adds pictures; the test waits until the grid holds four cells.
        grid.performItemClick(null, 0, 0);
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // Cell 1 opens the photo viewer. One photo is deleted there, and coming back leaves the
        // grid with three cells.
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
        // Two image URLs are saved after the deletion.
        assertEquals(2, topic.get("imageurls").getAsString().split(",").length);
        // After publishing, the feed reloads with the new topic first.
        waitFor(() -> feed().getAdapter().getItemCount() == 2);
        assertEquals("术后三个月", text(feed(), 0, R.id.tv_title));
    }

    @Test
    public void readsKnowledge() throws Exception {
        openCommunity();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 holds the knowledge list, which the server provides. Row 5 is the footer saying
        // there is no more data.
        RecyclerView list = main.findViewById(R.id.rv_graft_idea);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("肺移植术后预防感染", text(list, 0, R.id.tv_sub_title));
        assertEquals("没有更多数据了", text(list, 5, R.id.tv_add_more));
        tap(list, 1);
        KnowLedgesDetailsActivity item = next(main, KnowLedgesDetailsActivity.class);
        TextView content = item.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().toString().contains("循序渐进"));
        assertEquals("心脏移植术后的康复运动", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        favourite(item);
        // Knowledge favourites are stored with kind LORE and the article id: 4 for the one at row
        // 1.
        assertEquals(4, server.store.table("favorites").find("kind", "LORE").get("targetId").getAsInt());
    }

    @Test
    public void organPagesShowTopicsOrKnowledgeAndGoBack() throws Exception {
        int li = otherUser("李四");
        Community.addTopic(server.store, li, 2, "肝移植话题", "内容", null);
        int kidney = Community.addTopic(server.store, li, 4, "肾移植话题", "内容", "http://www.clinic-service.example/files/x.png").get("id").getAsInt();
        openCommunity();
        // The tile opens the organ page over the feed. It lists organ 4's topic, not organ 2's.
        click(main, R.id.ll_kidnet_graft);
        RecyclerView list = main.findViewById(R.id.lv_transplant);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View page = (View) list.getParent();
        assertEquals("肾移植", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Row 1 is a heading, so the first topic is at row 2.
        assertEquals("全部话题", text(list, 1, R.id.tv_head_text));
        assertEquals("肾移植话题", text(list, 2, R.id.tv_title));
        tap(list, 2);
        assertEquals(kidney, next(main, TopicDetailsActivity.class).getIntent().getIntExtra("id", 0));

        // Back closes the organ page and shows the feed again. A later back with no page open
        // finishes main.
        main.onBackPressed();
        assertTrue(feed().isShown());
        assertFalse(list.isShown());

        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // On the knowledge tab the same tile lists knowledge under a different heading.
        click(main, R.id.ll_kidnet_graft);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("全部移植知识", text(list, 1, R.id.tv_head_text));
        assertEquals("肾移植术后复查项目一览", text(list, 2, R.id.tv_sub_title));
        tap(list, 3);
        // Row 3 is the article with id 1.
        assertEquals(1, next(main, KnowLedgesDetailsActivity.class).getIntent().getIntExtra("id", 0));
        // The page's own back button closes it too.
        click(page.findViewById(R.id.btn_back));
        assertFalse(list.isShown());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchesTopicsAndKnowledge() throws Exception {
        int li = otherUser("李四");
        // Only the four "术后" topics match the query; this one does not.
        Community.addTopic(server.store, li, 4, "饮食", "随便聊聊", null);
        int[] topics = new int[4];
        for (int i = 0; i < 4; i++) {
            topics[i] = Community.addTopic(server.store, li, 4, "术后第" + i + "天", "内容", null).get("id").getAsInt();
        }
        openCommunity();
        click(main, R.id.et_search_community);
        SearchTopicAndKnowledgesActivity search = next(main, SearchTopicAndKnowledgesActivity.class);
        EditText query = search.findViewById(R.id.et_search_community);
        query.setText("术后");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_topic);
        // Eight rows: row 0 is the topics heading, rows 1 to 3 the three newest matches (days 3,
        // 2, 1), row 4 the knowledge heading, and rows 5 to 7 knowledge. Tapping a heading opens
        // its full list.
        waitFor(() -> results.getAdapter().getItemCount() == 8);
        assertEquals("术后第3天", text(results, 1, R.id.tv_title));
        assertEquals("肺移植术后预防感染", text(results, 5, R.id.tv_sub_title));
        tap(results, 2);
        assertEquals(topics[2], next(search, TopicDetailsActivity.class).getIntent().getIntExtra("id", 0));
        tap(results, 6);
        assertEquals(4, next(search, KnowLedgesDetailsActivity.class).getIntent().getIntExtra("id", 0));

        tap(results, 0);
        SearchTopicActivity allTopics = next(search, SearchTopicActivity.class);
        RecyclerView list = allTopics.findViewById(R.id.rv_all_topic);
        // The full list has five rows for the four matches; row 3 is topics[0], the oldest.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        tap(list, 3);
        assertEquals(topics[0], next(allTopics, TopicDetailsActivity.class).getIntent().getIntExtra("id", 0));

        tap(results, 4);
        AllKnowledgesActivity allKnowledge = next(search, AllKnowledgesActivity.class);
        RecyclerView knowledge = allKnowledge.findViewById(R.id.rv_all_topic);
        waitFor(() -> knowledge.getAdapter().getItemCount() == 6);
        assertEquals("肾移植术后如何规律服用免疫抑制剂", text(knowledge, 4, R.id.tv_sub_title));

        // The first cancel clears the query; the second, with the query empty, finishes the
        // screen.
        click(search, R.id.cancel);
        assertEquals("", query.getText().toString());
        click(search, R.id.cancel);
        assertTrue(search.isFinishing());
    }

    @Test
    public void repliesToMeMergedByDate() throws Exception {
        Store db = server.store;
        int li = otherUser("李四");
        int wang = otherUser("王五");
        signIn();
        int mine = Community.addTopic(db, me, 4, "我的话题", "内容", null).get("id").getAsInt();
        int his = Community.addTopic(db, li, 4, "李四的话题", "内容", null).get("id").getAsInt();
        // Dates are set on the returned rows to fix the order: 01-01, 01-02, then 01-03.
        Community.addComment(db, li, mine, null, "加油").addProperty("createdDate", "2020-01-01T10:00:00");
        Community.addComment(db, me, his, null, "同问");
        Community.addComment(db, li, his, me, "多休息").addProperty("createdDate", "2020-01-02T10:00:00");
        Community.addComment(db, wang, mine, null, "同感").addProperty("createdDate", "2020-01-03T10:00:00");
        openMeEntry("回复我的");
        ReplyMeActivity replies = next(main, ReplyMeActivity.class);
        RecyclerView list = replies.findViewById(R.id.xrv_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Comments on my topic and replies to me are merged newest first: 01-03 at row 1, 01-02 at
        // row 2.
        assertEquals("在话题【我的话题】中评论了我：同感", text(list, 1, R.id.tv_describe));
        assertEquals("在话题【李四的话题】中回复了我：多休息", text(list, 2, R.id.tv_describe));
        // Dates are shown as yyyy-MM-dd HH:mm.
        assertEquals("2020-01-02 10:00", text(list, 2, R.id.tv_create_date));
        assertEquals("李四", text(list, 3, R.id.tv_name));
        tap(list, 2);
        // A reply row opens the topic it was made in.
        assertEquals(his, next(replies, TopicDetailsActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void favouritesOpenAndDelete() throws Exception {
        signIn();
        int topic = Community.addTopic(server.store, me, 4, "收藏的话题", "内容", null).get("id").getAsInt();
        // Three favourites of three kinds. ARTICLE 1 and LORE 2 refer to articles the server
        // provides.
        for (String[] f : new String[][]{{"ARTICLE", "1"}, {"TOPIC", "" + topic}, {"LORE", "2"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", me);
            row.addProperty("kind", f[0]);
            row.addProperty("targetId", Integer.parseInt(f[1]));
            server.store.table("favorites").insert(row);
        }
        openMeEntry("我的收藏");
        MeFavoriteActivity favourites = next(main, MeFavoriteActivity.class);
        RecyclerView list = favourites.findViewById(R.id.xrv_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The list order differs from insertion order: row 1 is the LORE entry, row 2 the topic,
        // row 3 the article.
        assertEquals("肝移植术后的饮食注意事项", text(list, 1, R.id.tv_sub_title));
        assertEquals("收藏的话题", text(list, 2, R.id.tv_title));
        assertEquals("移植术后如何合理饮食", text(list, 3, R.id.tv_name));
        // Each kind opens its own screen, with targetId passed as the "id" extra.
        tap(list, 1);
        assertEquals(2, next(favourites, KnowLedgesDetailsActivity.class).getIntent().getIntExtra("id", 0));
        tap(list, 2);
        assertEquals(topic, next(favourites, TopicDetailsActivity.class).getIntent().getIntExtra("id", 0));
        tap(list, 3);
        assertEquals(1, next(favourites, ArticleDetailsActivity.class).getIntent().getIntExtra("id", 0));

        // a long press offers to delete
        View row = row(list, 2);
        // A long press: DOWN, one second of idling past the long-press timeout, then UP. The popup
        // it shows is clicked and then confirmed.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, row.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5, row.getTop() + 5, 0));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        confirm();
        waitForToast("删除成功");
        // The count drops from 5 to 4, and find returns null for kind TOPIC.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(null, server.store.table("favorites").find("kind", "TOPIC"));
    }
}
