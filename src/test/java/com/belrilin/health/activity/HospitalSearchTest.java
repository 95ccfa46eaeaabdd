/*
 * Tests the hospital search screen's history and the deprecated hospital picker, both driven
 * directly through Robolectric. The search only has something to filter once
 * `RegisterSelectHospitalActivity1` has put the "hospital" list into SharedPrefUtil, so that
 * screen is always set up first. The search history is stored through HistoryDBHelper's DAO. The
 * history therefore carries over between activity instances, and the assertions check both the DAO
 * row count and the rows the list shows.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.ScreenTest;
import com.belrilin.health.utils.HistoryDBHelper;
import com.belrilin.health.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two hospital-picker variants that nothing starts: the search with its history, and the deprecated picker. */
public class HospitalSearchTest extends ScreenTest {

    /**
     * Each call builds a new activity, types the text and clicks the cancel view. Anything a later
     * instance shows therefore comes from the stored history, not from an earlier instance.
     */
    private RegisterSearchHospitalActivity search(String text) {
        RegisterSearchHospitalActivity search = Robolectric.buildActivity(RegisterSearchHospitalActivity.class).setup().get();
        setText(search, R.id.et_search_hospital, text);
        click(search, R.id.tv_cancel);
        return search;
    }

    @Test
    public void searchKeepsOneHistoryRowPerTextAndClearsIt() throws Exception {
        // RegisterSelectHospitalActivity1 caches the hospitals the search filters.
        Robolectric.buildActivity(RegisterSelectHospitalActivity1.class).setup();
        // Without the cached hospital list the search has nothing to match, so the test waits for
        // it before searching.
        waitFor(() -> SharedPrefUtil.getObjectFromShare("hospital") != null);

        RegisterSearchHospitalActivity search = search("武汉");
        ListView list = (ListView) search.findViewById(R.id.lv_history_search);
        assertEquals(string(R.string.search_result), ((TextView) search.findViewById(R.id.history_and_result)).getText().toString());
        // Footers are subtracted so that only matching hospitals are counted: two names contain
        // "武汉".
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        list.performItemClick(list, 1, 1);
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals(RegisterSearchHospitalActivity.RESULT_CODE_SEARCH, shadowOf(search).getResultCode());
        assertEquals("武汉江城人民医院", picked.getStringExtra("name"));
        // The extra is compared to a boxed Integer 4, so this only passes if the id is put in the
        // intent as an Integer, not a Long.
        assertEquals(4, picked.getSerializableExtra("hospitalId"));

        // Searching "武汉" a second time must not add a row: after this and "火星", the DAO holds 2
        // rows, not 3.
        search("武汉");
        search("火星");
        // An instance with no text shows the stored history instead of results, with one footer
        // row.
        RegisterSearchHospitalActivity history = Robolectric.buildActivity(RegisterSearchHospitalActivity.class).setup().get();
        list = (ListView) history.findViewById(R.id.lv_history_search);
        assertEquals(2, HistoryDBHelper.getInstance(RuntimeEnvironment.getApplication()).getHistroySearchHospitalDao().countOf());
        assertEquals(1, list.getFooterViewsCount());
        View row = list.getAdapter().getView(0, null, list);
        // Clicking a history row puts its text back into the search box.
        list.performItemClick(row, 0, 0);
        assertEquals("武汉", ((TextView) history.findViewById(R.id.et_search_hospital)).getText().toString());

        // Emptying the box brings the history and its footer back. The footer is the adapter's
        // last view, and clicking it clears the table, removes the footer and empties the list.
        setText(history, R.id.et_search_hospital, "");
        click(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list));
        assertEquals(0, HistoryDBHelper.getInstance(RuntimeEnvironment.getApplication()).getHistroySearchHospitalDao().countOf());
        assertEquals(0, list.getFooterViewsCount());
        assertEquals(0, list.getAdapter().getCount());
    }

    /**
     * This picker's results live in the view of its `mSearchFragment`, not in the activity's own
     * list.
     */
    @Test
    public void deprecatedPickerSearchEndsWithThePickedEntry() {
        RegisterSelectHospitalActivity picker = Robolectric.buildActivity(RegisterSelectHospitalActivity.class).setup().get();
        // The hidden progress bar marks that the hospital list has loaded, so setting the query
        // earlier would filter nothing.
        waitFor(() -> picker.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        ((SearchView) picker.findViewById(R.id.search_view)).setQuery("北京", false);
        ListView results = (ListView) picker.mSearchFragment.getView();
        assertEquals(1, results.getCount());
        results.performItemClick(results, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker finishes with result code 101, and the "name" extra equals the picked row's
        // adapter item, which is that row's String.
        assertEquals(101, shadowOf(picker).getResultCode());
        assertEquals(results.getItemAtPosition(0), shadowOf(picker).getResultIntent().getStringExtra("name"));
    }
}
