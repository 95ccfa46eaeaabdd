/*
 * Robolectric tests for the home feed in MainActivity, run against a test server whose tables the
 * tests fill and read back. They cover the banner, opening an article, its image viewer and
 * favourite, paging by dragging, pull-to-refresh with its cache, the header links, starting
 * offline, and recreating the activity. Each test signs up and logs in a new patient, then waits
 * until a condition holds, mostly a row count given by rows. dragToEnd, article and
 * refreshListener are helpers the tests share.
 */
package com.belrilin.health.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.activity.ArticleDetailsActivity;
import com.belrilin.health.activity.H5Activity;
import com.belrilin.health.activity.MainActivity;
import com.belrilin.health.activity.ViewPagerImageActivity;
import com.belrilin.health.utils.SharedPrefUtil;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends ScreenTest {

    /**
     * Prefix of every image URL the tests assert; article() builds its uri under it too.
     */
    private static final String FILES = "http://www.clinic-service.example/files/";

    /** Rows of the feed: the adapter's count less the header and the footer. */
    private static int rows(ListView list) {
        // A list with no adapter yet counts as zero rows, so waitFor conditions can run before the
        // first load; an adapter count of 6 gives 4 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
    }

    /** A finger drags the list up until it can't go further. */
    private static void dragToEnd(ListView list) {
        // Each pass is one whole swipe, then a one-second idle of the main looper so the fling and
        // any load-more it starts can finish; the loop ends only once the list reports it can't
        // scroll down.
        while (list.canScrollVertically(1)) {
            long t = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            float y = list.getHeight() - 10;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                // Move i is at y - i*(y-10)/10, so move 10 reaches y = 10: with a height of 800, y
                // starts at 790 and each step rises 78 px, 50 ms apart.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - i * (y - 10) / 10, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
    }

    @Test
    public void bannerAndRowOpenTheArticleWithItsImagesAndFavourite() throws Exception {
        createPatient("13800000031", "secret1");
        MainActivity main = login("13800000031", "secret1");
        ListView list = main.findViewById(R.id.lv_home);
        // The first page is expected to hold 4 rows, though this test inserts no article.
        waitFor(() -> rows(list) == 4);
        Banner banner = main.findViewById(R.id.vp_home);
        assertEquals(Arrays.asList("术后饮食要点", "按时服药很重要"), banner.getTitles());
        assertEquals(Arrays.asList(FILES + "home-1.png", FILES + "home-2.png"), banner.getImages());
        // The second banner page must start an activity with id extra 2.
        click(banner.getPage(1));
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("id", 0));

        // Position 1 is the first feed row, since position 0 is the header.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        ArticleDetailsActivity article = next(main, ArticleDetailsActivity.class);
        TextView content = article.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().toString().contains("移植术后饮食宜清淡"));
        assertEquals("移植术后如何合理饮食", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        Spanned text = (Spanned) content.getText();
        // The content carries two clickable image spans; clicking the second must open the viewer
        // at position 1 with both URLs.
        ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, images.length);
        images[1].onClick(content);
        Intent viewer = shadowOf(article).getNextStartedActivity();
        assertEquals(ViewPagerImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertArrayEquals(new String[]{FILES + "home-5.png", FILES + "home-6.png"}, viewer.getStringArrayExtra("images"));
        assertEquals(1, viewer.getIntExtra("position", -1));

        click(article, R.id.iv_more);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_favorite));
        waitForToast("收藏成功");
        // The favourite is checked in the server's store, not the UI: the first row must be an
        // ARTICLE favourite for article 1.
        JsonObject favourite = server.store.table("favorites").rows.get(0);
        assertEquals("ARTICLE", favourite.get("kind").getAsString());
        assertEquals(1, favourite.get("targetId").getAsInt());

        // A new article with an empty uri, opened straight by its id, must show its title and hide
        // the content image.
        JsonObject bare = server.store.table("articles").insert(article("2019-04-01T09:00:00"));
        bare.addProperty("uri", "");
        ArticleDetailsActivity plain = Robolectric.buildActivity(ArticleDetailsActivity.class,
                new Intent(main, ArticleDetailsActivity.class).putExtra(string(R.string.get_id), bare.get("id").getAsInt())).setup().get();
        waitFor(() -> "文章2019-04-01T09:00:00".equals(((TextView) plain.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(View.GONE, plain.findViewById(R.id.iv_content_image).getVisibility());
    }

    @Test
    public void feedRefreshesLoadsMoreAndLinksOpenTheirPages() throws Exception {
        // 14 extra articles make the first page 15 rows, and one drag to the end is expected to
        // bring it to 18.
        for (int i = 0; i < 14; i++) {
            server.store.table("articles").insert(article("2018-12-" + (10 + i) + "T09:00:00"));
        }
        createPatient("13800000032", "secret1");
        MainActivity main = login("13800000032", "secret1");
        ListView list = main.findViewById(R.id.lv_home);
        waitFor(() -> rows(list) == 15);
        dragToEnd(list);
        waitFor(() -> rows(list) == 18);
        assertEquals(string(R.string.loading_more_data), ((TextView) main.findViewById(R.id.tv_add_more)).getText().toString());

        // After one more article is added, a refresh must drop back to a single page of 15, with
        // that article, expected to have id 19, first.
        server.store.table("articles").insert(article("2019-04-01T09:00:00"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        refreshListener(swipe).onRefresh();
        waitFor(() -> rows(list) == 15 && list.getAdapter().getItemId(1) == 19);
        assertEquals(false, swipe.isRefreshing());
        // The refreshed first page must also be saved under home_data with the same 15 entries.
        assertEquals(15, ((List<?>) SharedPrefUtil.getObjectFromShare("home_data")).size());

        String[] urls = {"http://www.foundation.example/", "http://lxi.me/hce2o", "http://lxi.me/u6dlm", "http://lxi.me/9ezh2",
                "http://www.foundation.example/index.php?m=content&c=index&a=show&catid=49&id=1132"};
        int[] links = {R.id.tv_app_skip, R.id.love_list, R.id.i_donation, R.id.i_donation_1, R.id.konw_more};
        // Scroll back to the top so the header's link views are in place before they are clicked.
        list.setSelection(0);
        // urls[i] pairs with links[i]; each click must open H5Activity with that url.
        for (int i = 0; i < links.length; i++) {
            click(main, links[i]);
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
        }
    }

    @Test
    public void withTheServerDownTheCachedFirstPageShows() throws Exception {
        createPatient("13800000033", "secret1");
        MainActivity main = login("13800000033", "secret1");
        waitFor(() -> rows(main.findViewById(R.id.lv_home)) == 4);
        // With the server stopped, a new MainActivity must show the cached 4 rows and 2 banner
        // images at once, and still show them after the network error toast.
        server.stop();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, rows(again.findViewById(R.id.lv_home)));
        assertEquals(2, ((Banner) again.findViewById(R.id.vp_home)).getImages().size());
        waitForToast(string(R.string.net_error));
        assertEquals(4, rows(again.findViewById(R.id.lv_home)));
    }

    @Test
    public void aRecreatedMainShowsOneHomePane() throws Exception {
        createPatient("13800000034", "secret1");
        login("13800000034", "secret1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.recreate();
        // After recreation the home pane must hold exactly one child.
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.pane_home)).getChildCount());
    }

    /**
     * Builds an articles row titled 文章 plus the date, so tests can find it by title; its uri
     * points at an image.
     */
    private static JsonObject article(String date) {
        JsonObject a = new JsonObject();
        a.addProperty("name", "文章" + date);
        a.addProperty("subtitle", "文章");
        a.addProperty("content", "<p>内容</p>");
        a.addProperty("uri", FILES + "home-3.png");
        a.addProperty("stick", false);
        a.addProperty("createdDate", date);
        return a;
    }

    /**
     * Reads the SwipeRefreshLayout's private mListener field by reflection so the test can call
     * onRefresh directly, without a swipe gesture.
     */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) f.get(swipe);
    }
}
