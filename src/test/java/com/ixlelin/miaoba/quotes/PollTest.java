/*
 * Opens the index screen and then the quote screen, and for each counts the requests its poll
 * sends to the stub server. A shared helper moves the clock first to 08:00 and then to 10:00. Only
 * the second setting may add a request, and it must add exactly one.
 */
package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.quotes.Quotes.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The polls of the index and quote screens: one request per tick, in trading hours only. The
 * polls' own packages read the test's clock (Quotes.setClock).
 */
@Config(instrumentedPackages = {"com.ixlelin.miaoba.ui.fragment.price.all", "com.ixlelin.miaoba.ui.activity.main"})
public class PollTest extends AppTest {

    @Test
    public void theIndexPollAsksOncePerTickInTradingHoursOnly() {
        MainActivity main = Quotes.openMain();
        Fragment all = Quotes.priceTab(main, "全部");
        waitUntil("the index", () -> "1008.03".equals(((TextView) all.getView().findViewById(R.id.zhishu_now_price)).getText().toString()));
        all.getView().findViewById(R.id.linear_zhishu).performClick();
        IndexActivity screen = next(main);
        waitUntil("the index screen", () -> "1008.03".equals(text(screen, R.id.tv_top_new_price)));
        assertOneRequestPerTradingTick("getMiaoAIndex.do");
    }

    @Test
    public void theQuotePollAsksOncePerTickInTradingHoursOnly() {
        DetailsActivity detail = Robolectric.buildActivity(DetailsActivity.class, DetailTest.openFromListIntent()).setup().get();
        waitUntil("the quote", () -> "5.50".equals(text(detail, R.id.tv_top_new_price)));
        assertOneRequestPerTradingTick("publishInformation.do");
    }

    /** The tick due at 08:00 asks nothing; the one at 10:00 asks once. */
    private void assertOneRequestPerTradingTick(String path) {
        // Settling first lets polls already due finish, so the baseline count taken next stays
        // stable.
        Quotes.settle();
        int before = server.requests(path);
        // setClock can only move the clock forward, so 08:00 must be set before 10:00, and
        // setClock already idles the main looper before this extra settle.
        Quotes.setClock(8, 0);
        Quotes.settle();
        assertEquals(before, server.requests(path));
        Quotes.setClock(10, 0);
        // Waiting for a rise and then settling again gives any second request time to land, so the
        // equality below catches a double poll.
        waitUntil("the poll", () -> server.requests(path) > before);
        Quotes.settle();
        assertEquals(before + 1, server.requests(path));
    }
}
