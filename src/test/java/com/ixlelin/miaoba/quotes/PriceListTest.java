/*
 * Drives the Price tab's type pages against the stub server through the helpers in Quotes. Each
 * test opens the main screen, picks a page by its tab title and waits for its rows. It then taps a
 * row, a sort header, the unit header or the load-more footer and waits for the list to change.
 * Row text is read through Quotes.column, which skips header and footer rows.
 */
package com.ixlelin.miaoba.quotes;

import static com.ixlelin.miaoba.quotes.Quotes.column;
import static com.ixlelin.miaoba.quotes.Quotes.list;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Price tab's lists of each type: rows, detail, sorting by the headers, paging. */
public class PriceListTest extends AppTest {

    @Test
    public void aTypeListsItsProductsAndARowOpensTheirDetail() {
        MainActivity main = Quotes.openMain();
        Fragment stars = Quotes.priceTab(main, "名人");
        waitUntil("the 名人 list", () -> column(list(stars), R.id.person_name).size() == 2);
        assertEquals(Arrays.asList("林一舟", "陈晓禾"), column(list(stars), R.id.person_name));
        // The rows show prices per hour: 12.60 × 3600 = 45360.00 and 9.12 × 3600 = 32832.00.
        assertEquals(Arrays.asList("45360.00", "32832.00"), column(list(stars), R.id.now_price));

        // Row 1 below the headers is 陈晓禾, whose name and code 100002 travel in the intent's
        // extras.
        Quotes.tapRow(list(stars), 1);
        Intent detail = Quotes.started(main);
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("陈晓禾", detail.getStringExtra("name"));
        assertEquals("100002", detail.getStringExtra("code"));
        assertEquals("0", detail.getStringExtra("stats"));

        Fragment young = Quotes.priceTab(main, "新秀");
        waitUntil("the 新秀 list", () -> column(list(young), R.id.person_name).size() == 2);
        // A 新秀 row opens YoungDetailActivity rather than DetailsActivity.
        Quotes.tapRow(list(young), 0);
        Intent youngDetail = Quotes.started(main);
        assertEquals(YoungDetailActivity.class.getName(), youngDetail.getComponent().getClassName());
        assertEquals("200001", youngDetail.getStringExtra("code"));
    }

    @Test
    public void aTypePageThatTheSystemRestoresStillListsItsType() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Quotes.mainController();
        ListView before = list(Quotes.priceTab(controller.get(), "名人"));
        waitUntil("the 名人 list", () -> column(before, R.id.person_name).size() == 2);
        // the process ended and the system restores the screen: the page reads its type again
        controller.recreate();
        ListView restored = list(Quotes.priceTab(controller.get(), "名人"));
        // Waiting for these exact names shows that the restored page asks for the 名人 type, not for
        // nothing or another type.
        waitUntil("the restored 名人 list", () -> Arrays.asList("林一舟", "陈晓禾").equals(column(restored, R.id.person_name)));
    }

    @Test
    public void headerTapsSortTheListAndSwitchTheUnit() {
        MainActivity main = Quotes.openMain();
        Fragment young = Quotes.priceTab(main, "新秀");
        ListView list = list(young);
        waitUntil("the 新秀 list", () -> column(list, R.id.person_name).size() == 2);
        // 赵小雨 2.64/s (+10%), 孙可乐 2.85/s (-5%)
        assertEquals(Arrays.asList("赵小雨", "孙可乐"), column(list, R.id.person_name));

        // each tap gives an order other than the one before, so every answer is waited for
        young.getView().findViewById(R.id.ll_nowprice_sort).performClick();
        // 孙可乐's 2.85 tops 赵小雨's 2.64, so high to low reverses the first order.
        waitUntil("price high to low", () -> column(list, R.id.person_name).equals(Arrays.asList("孙可乐", "赵小雨")));
        young.getView().findViewById(R.id.ll_ratio).performClick();
        // The first tap on the change header sorts high to low, putting +10% before -5%.
        waitUntil("change high to low", () -> column(list, R.id.person_name).equals(Arrays.asList("赵小雨", "孙可乐")));
        young.getView().findViewById(R.id.ll_ratio).performClick();
        // A second tap on the same header flips the direction.
        waitUntil("change low to high", () -> column(list, R.id.person_name).equals(Arrays.asList("孙可乐", "赵小雨")));
        // after the change sort the price header starts again at high to low, the order shown
        int asked = server.requests("queryStockMarket.do");
        young.getView().findViewById(R.id.ll_nowprice_sort).performClick();
        waitUntil("price high to low again", () -> server.requests("queryStockMarket.do") > asked);
        Quotes.settle();
        assertEquals(Arrays.asList("孙可乐", "赵小雨"), column(list, R.id.person_name));
        young.getView().findViewById(R.id.ll_nowprice_sort).performClick();
        // A second price tap flips to low to high, putting 2.64 before 2.85.
        waitUntil("price low to high", () -> column(list, R.id.person_name).equals(Arrays.asList("赵小雨", "孙可乐")));

        young.getView().findViewById(R.id.ll_nowprice).performClick();
        // The first tap on the unit header shows per-second prices and keeps the sort order.
        waitUntil("prices per second", () -> column(list, R.id.now_price).equals(Arrays.asList("2.64", "2.85")));
        assertEquals("元/秒", ((TextView) young.getView().findViewById(R.id.tv_2)).getText().toString());
        young.getView().findViewById(R.id.ll_nowprice).performClick();
        // Per hour is per second × 3600: 2.64 gives 9504.00 and 2.85 gives 10260.00.
        waitUntil("prices per hour", () -> column(list, R.id.now_price).equals(Arrays.asList("9504.00", "10260.00")));
        assertEquals("元/小时", ((TextView) young.getView().findViewById(R.id.tv_2)).getText().toString());
    }

    @Test
    public void theAllPageListsEveryTypeAndSortsByItsHeaders() {
        MainActivity main = Quotes.openMain();
        Fragment all = Quotes.priceTab(main, "全部");
        ListView list = list(all);
        waitUntil("all products", () -> column(list, R.id.person_name).size() == 6);
        assertEquals(Arrays.asList("林一舟", "陈晓禾", "周明远", "吴思琪", "赵小雨", "孙可乐"), column(list, R.id.person_name));

        // per second: 12.60, 9.12, 6.20, 5.50, 2.64, 2.85
        all.getView().findViewById(R.id.ll_nowprice_sort).performClick();
        // Only the two lowest rows swap, since 孙可乐's 2.85 tops 赵小雨's 2.64.
        waitUntil("price high to low", () -> column(list, R.id.person_name).equals(
                Arrays.asList("林一舟", "陈晓禾", "周明远", "吴思琪", "孙可乐", "赵小雨")));
        all.getView().findViewById(R.id.ll_nowprice_sort).performClick();
        // Low to high is the exact reverse of high to low here, since no two prices tie.
        waitUntil("price low to high", () -> column(list, R.id.person_name).equals(
                Arrays.asList("赵小雨", "孙可乐", "吴思琪", "周明远", "陈晓禾", "林一舟")));
        // change: +5%, -4%, 0, 0, +10%, -5%
        all.getView().findViewById(R.id.ll_ratio).performClick();
        // 周明远 and 吴思琪 both change 0, so their order is left open. Only the ends are checked: +10%
        // and +5% first, -4% and -5% last.
        waitUntil("change high to low", () -> column(list, R.id.person_name).subList(0, 2).equals(Arrays.asList("赵小雨", "林一舟"))
                && column(list, R.id.person_name).subList(4, 6).equals(Arrays.asList("陈晓禾", "孙可乐")));
        all.getView().findViewById(R.id.ll_nowprice).performClick();
        // The list is still sorted by change, so row 0 is 赵小雨 at 2.64 per second.
        waitUntil("prices per second", () -> column(list, R.id.now_price).get(0).equals("2.64"));
        assertEquals("元/秒", ((TextView) all.getView().findViewById(R.id.tv_2)).getText().toString());
    }

    @Test
    public void loadingMoreAppendsTheNextPageAndSaysTheEnd() {
        // 15 more products of type 1: 17 in all, one page of 15 and one of 2.
        for (int i = 10; i < 25; i++) {
            JsonObject p = server.product("100001").deepCopy();
            p.addProperty("investorsCode", "1001" + i);
            p.addProperty("investorsName", "名人" + i);
            server.dataList("products").add(p);
        }
        MainActivity main = Quotes.openMain();
        Fragment stars = Quotes.priceTab(main, "名人");
        ListView list = list(stars);
        // A page holds 15 rows, so only 15 of the 17 arrive at first.
        waitUntil("page 1", () -> column(list, R.id.person_name).size() == 15);

        // Clicking the footer view asks for the next page.
        footer(list).performClick();
        waitUntil("page 2 appended", () -> column(list, R.id.person_name).size() == 17);
        assertEquals("林一舟", column(list, R.id.person_name).get(0));
        // Index 16 is the 17th row, so the last copy added ends the appended page.
        assertEquals("名人24", column(list, R.id.person_name).get(16));

        footer(list).performClick();
        // Page 3 is empty, so the app shows the end toast and the row count stays at 17.
        waitUntil("the end", () -> "到底啦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(17, column(list, R.id.person_name).size());

        // 14 more fill page 3 with one row, which the next load-more asks again.
        for (int i = 25; i < 39; i++) {
            JsonObject p = server.product("100001").deepCopy();
            p.addProperty("investorsCode", "1001" + i);
            p.addProperty("investorsName", "名人" + i);
            server.dataList("products").add(p);
        }
        footer(list).performClick();
        waitUntil("page 3 appended", () -> column(list, R.id.person_name).size() == 18);
        assertEquals("名人38", column(list, R.id.person_name).get(17));
    }

    private static View footer(ListView list) {
        // The footer is the adapter's last item, after every row, and a null convertView makes
        // getView build a fresh view for it.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }
}
