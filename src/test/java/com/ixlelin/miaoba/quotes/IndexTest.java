package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.quotes.Quotes.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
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
        MainActivity main = Quotes.openMain();
        Fragment all = Quotes.priceTab(main, "全部");
        waitUntil("all products", () -> Quotes.column(Quotes.list(all), R.id.person_name).size() == 6);
        // mean latest price against mean close price: 38.91 / 38.60 of 1000
        TextView index = all.getView().findViewById(R.id.zhishu_now_price);
        assertEquals("1008.03", index.getText().toString());
        assertEquals("喵A指数", ((TextView) all.getView().findViewById(R.id.zhishu)).getText().toString());

        all.getView().findViewById(R.id.linear_zhishu).performClick();
        IndexActivity screen = next(main);
        waitUntil("the index", () -> "1008.03".equals(text(screen, R.id.tv_top_new_price)));
        assertEquals("喵A指数", text(screen, R.id.details_tv));
        LineChart minutes = screen.findViewById(R.id.detail_chart);
        assertTrue(minutes.getData().getDataSetByIndex(0).getEntryCount() > 0);

        server.product("100001").addProperty("newOrderPrice", "16.46");
        Quotes.settle();
        screen.findViewById(R.id.ll_refresh).performClick();
        waitUntil("the refreshed index", () -> "1108.03".equals(text(screen, R.id.tv_top_new_price)));
    }
}
