/*
 * Opens the 全部 price page and checks the index figure, its change badge, and that the badge's
 * colour differs from a falling row's. It then taps the index header into IndexActivity and checks
 * its price and minute chart. Finally it changes one product's price on the stub server and
 * refreshes the screen to the new index.
 */
package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.quotes.Quotes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;

import org.junit.Test;

/** The 全部 page with the index in its header, and the index screen it opens. */
public class IndexTest extends AppTest {

    @Test
    public void theAllPageShowsTheIndexWhichOpensItsScreenAndRefreshes() {
        server.product("100002").addProperty("investorsStatus", "1"); // trading, so its row shows its fall
        MainActivity main = Quotes.openMain();
        Fragment all = Quotes.priceTab(main, "全部");
        waitUntil("all products", () -> Quotes.column(Quotes.list(all), R.id.person_name).size() == 6);
        // mean latest price against mean close price: 38.91 / 38.60 of 1000
        TextView index = all.getView().findViewById(R.id.zhishu_now_price);
        // 38.91 / 38.60 × 1000 = 1008.031 rounds to 1008.03, and a rise of 8.03 on 1000 is the
        // +0.80% checked below.
        assertEquals("1008.03", index.getText().toString());
        assertEquals("喵A指数", ((TextView) all.getView().findViewById(R.id.zhishu)).getText().toString());
        TextView rise = all.getView().findViewById(R.id.zhishu_updown_ratio);
        assertEquals("+0.80%", rise.getText().toString());
        // a rise's badge and a fall's (陈晓禾, -4%) differ in colour
        ListView list = Quotes.list(all);
        // The header count plus 1 is the second product row, which is 陈晓禾 in the all-page order.
        View fall = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.updown_ratio);
        assertEquals("-4.00%", ((TextView) fall).getText().toString());
        assertNotEquals(((GradientDrawable) rise.getBackground()).getColor().getDefaultColor(),
                ((GradientDrawable) fall.getBackground()).getColor().getDefaultColor());

        all.getView().findViewById(R.id.linear_zhishu).performClick();
        IndexActivity screen = next(main);
        waitUntil("the index", () -> "1008.03".equals(text(screen, R.id.tv_top_new_price)));
        assertEquals("喵A指数", text(screen, R.id.details_tv));
        LineChart minutes = screen.findViewById(R.id.detail_chart);
        // The minute chart's first data set must have at least one point, so an empty chart fails.
        assertTrue(minutes.getData().getDataSetByIndex(0).getEntryCount() > 0);

        server.product("100001").addProperty("newOrderPrice", "16.46");
        // settle runs the main looper and sleeps in short steps, so pending work finishes before
        // the refresh is tapped.
        Quotes.settle();
        screen.findViewById(R.id.ll_refresh).performClick();
        // 1108.03 is 42.77 / 38.60 × 1000, so the one new price adds 3.86 to the earlier sum of
        // 38.91.
        waitUntil("the refreshed index", () -> "1108.03".equals(text(screen, R.id.tv_top_new_price)));
    }
}
