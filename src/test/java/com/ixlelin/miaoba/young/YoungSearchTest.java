/*
 * Follows one search flow: typing into the search box fills live results, and a result opens the
 * detail. Each opened result goes into the history, which a newly built search screen lists and
 * can open again.
 */
package com.ixlelin.miaoba.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungSerachActivity;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;

import org.junit.Test;

/** The young search (productSearch.do): live results, a result opens the detail and goes into the history. */
public class YoungSearchTest extends YoungTest {

    @Test
    public void aResultOpensTheDetailAndIsKeptInTheHistory() {
        YoungActivity young = openYoungHome();
        fragment(young, YMainFragment.class).getView().findViewById(R.id.serach_tv).performClick();
        YoungSerachActivity search = opened(YoungSerachActivity.class);
        ListView results = search.findViewById(R.id.content_view);
        ((EditText) search.findViewById(R.id.serach_ed)).setText("可乐");
        // Results arrive from the server after the text changes, so the test waits for an adapter
        // with rows.
        waitUntil("the results", () -> results.getAdapter() != null && results.getAdapter().getCount() > 0);
        assertTrue(visibleText(search), visibleText(search).contains("孙可乐"));

        // Tapping the first result must open the detail for code 200002.
        clickItem(results, 0);
        YoungDetailActivity detail = opened(YoungDetailActivity.class);
        assertEquals("200002", detail.getIntent().getStringExtra("code"));

        // The next visit lists it in the history; tapping it there opens it again.
        YoungSerachActivity again = org.robolectric.Robolectric.buildActivity(YoungSerachActivity.class).setup().get();
        ListView history = again.findViewById(R.id.history_list);
        assertEquals(1, history.getAdapter().getCount());
        assertTrue(visibleText(again), visibleText(again).contains("孙可乐"));
        clickItem(history, 0);
        assertEquals("200002", opened(YoungDetailActivity.class).getIntent().getStringExtra("code"));

        ((EditText) again.findViewById(R.id.serach_ed)).setText("赵");
        waitUntil("the results", () -> visibleText(again).contains("赵小雨"));
        // While results show, the history list is hidden.
        assertTrue(!history.isShown());
        ListView list = again.findViewById(R.id.content_view);
        clickItem(list, 0);
        opened(YoungDetailActivity.class);
        YoungSerachActivity third = org.robolectric.Robolectric.buildActivity(YoungSerachActivity.class).setup().get();
        // Opening a second, different person adds a second entry, so a third search screen lists
        // two.
        assertEquals(2, ((ListView) third.findViewById(R.id.history_list)).getAdapter().getCount());
    }
}
