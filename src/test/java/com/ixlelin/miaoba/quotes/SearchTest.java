/*
 * Drives the Price tab's search screen against the stub server. Each query typed replaces the
 * last, and the result list is polled until it matches. A tapped result must start
 * DetailsActivity, or PreSaleActivity for a product on presale. The search screen is then reopened
 * from the main screen to check that the history lists only the opened result, hides once cleared,
 * and stays hidden on a later visit.
 */
package com.ixlelin.miaoba.quotes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.SerachActivity;
import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Search from the Price tab: live results, a result opens its detail, the history is kept and cleared. */
public class SearchTest extends AppTest {

    @Test
    public void resultsFollowTheTypingAndOpenTheirDetailWhichTheHistoryKeeps() {
        MainActivity main = Quotes.openMain();
        main.findViewById(R.id.price_serach).performClick();
        // The search screen is taken from what the main screen started, so it is a fresh activity
        // each time the entry is tapped.
        SerachActivity search = next(main);
        ListView results = search.findViewById(R.id.content_view);
        EditText field = search.findViewById(R.id.serach_ed);

        // Results follow the typing, so each check is a wait: a list left over from the previous
        // query would not match the newest expectation and the wait would fail.
        field.setText("100");
        waitUntil("four results", () -> Quotes.column(results, R.id.serach_name).size() == 4);
        field.setText("00001");
        waitUntil("two results", () -> Quotes.column(results, R.id.serach_name).equals(Arrays.asList("林一舟", "赵小雨")));
        field.setText("陈");
        waitUntil("one result", () -> Quotes.column(results, R.id.serach_name).equals(Collections.singletonList("陈晓禾")));

        // The click passes a freshly built row for position 0. With one result left, that row is
        // the one whose code must come back as "100002".
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // Only the started intent is checked, for its target class and its code extra; the detail
        // screen itself is never built.
        Intent detail = Quotes.started(search);
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100002", detail.getStringExtra("code"));

        main.findViewById(R.id.price_serach).performClick();
        // A second search activity shows the history, so the history outlives the instance in
        // which the result was opened.
        SerachActivity again = next(main);
        ListView history = again.findViewById(R.id.history_list);
        assertEquals(View.VISIBLE, again.findViewById(R.id.serach_history_linear).getVisibility());
        // The history holds the opened result only, not the three texts typed before it.
        assertEquals(Arrays.asList("陈晓禾"), Quotes.column(history, R.id.serach_name));

        again.findViewById(R.id.clear_history).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.serach_history_linear).getVisibility());
        // The list reports not shown because its parent section is GONE.
        assertEquals(false, again.findViewById(R.id.history_list).isShown());
        // Pending work is let finish before the third visit, so that visit reads whatever clearing
        // left behind.
        Quotes.settle();
        main.findViewById(R.id.price_serach).performClick();
        SerachActivity third = next(main);
        // A brand-new instance also hides the history, so clearing removed the stored entries and
        // did not just hide the section.
        assertEquals(View.GONE, third.findViewById(R.id.serach_history_linear).getVisibility());
    }

    @Test
    public void aProductOnPresaleOpensItsPresale() {
        MainActivity main = Quotes.openMain();
        main.findViewById(R.id.price_serach).performClick();
        SerachActivity search = next(main);
        ListView results = search.findViewById(R.id.content_view);
        ((EditText) search.findViewById(R.id.serach_ed)).setText("周明远");
        // Searching by name gives exactly one row for this product.
        waitUntil("the result", () -> Quotes.column(results, R.id.serach_name).size() == 1);
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // The same row click that opened details above opens the presale screen for this product.
        assertEquals(PreSaleActivity.class.getName(), Quotes.started(search).getComponent().getClassName());
    }
}
