/*
 * Drives TradeActivity against the stub server: each test seeds a user, orders or product fields
 * in ServerState, opens the hub with one entry flag, and then waits for the page's request to come
 * back before it taps. Money and seconds are checked twice, first on screen through list rows,
 * toasts and dialogs, and then in the server's own records (purse, positions, orders, coupons).
 * The sells and the buy-page quotes start from product 100003 at a latest price of 6.20, so the
 * expected figures below are products of that price.
 */
package com.ixlelin.miaoba.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.TradeActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DelegateFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.RevokeFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.SellFragment;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The trade hub (TradeActivity, opened from a young detail's buy/sell or with isTrade): sell, revoke, holdings, order queries. */
public class TradeHubTest extends ScreenTest {

    /** Taps the hub's tab (0 buy, 1 sell, 2 revoke, 3 holdings, 4 queries) and lets its page load. */
    private static void tab(TradeActivity hub, int index) {
        // The group holds one radio child per tab, so index is the child position: 3 is holdings
        // and 4 is queries.
        tap(((android.widget.RadioGroup) hub.findViewById(R.id.group)).getChildAt(index));
        // Runs again whatever the page's selection posted while the tap was idling.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private TradeActivity openHub(String flag, String code, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeActivity.class);
        // The flag is the name of the extra that picks the mode ("isTrade",
        // "isSellDetailsActivity" or "isDetailsActivity"), and its value is always "1".
        intent.putExtra(flag, "1");
        // The plain hub has no product, so both name and code are left out together.
        if (code != null) {
            intent.putExtra("name", name);
            intent.putExtra("code", code);
        }
        return Robolectric.buildActivity(TradeActivity.class, intent).setup().get();
    }

    /** A trader holding seconds of 100003, bought at the latest price (6.20). */
    private ServerState.User holder(String tel, long seconds) {
        ServerState.User user = Screens.trader(this, server, tel, "1000");
        server.placeOrder(user, "100003", true, new BigDecimal("6.20"), seconds);
        return user;
    }

    @Test
    public void sellIsCappedAtTheHoldingAndLowersIt() {
        // The trader starts with 1000 and spends 20 × 6.20 = 124.00 on the holding.
        ServerState.User user = holder("13922220001", 20);
        TradeActivity hub = openHub("isSellDetailsActivity", "100003", "周明远");
        View page = Screens.fragment(hub, SellFragment.class).getView();
        TextView canSell = (TextView) page.findViewById(R.id.tv_num);
        // The sell page fetches the holding on its own, so the cap is only known once tv_num reads
        // 20.
        waitUntil("the holding", () -> "20".contentEquals(canSell.getText()));
        EditText seconds = (EditText) page.findViewById(R.id.time);
        waitUntil("the quote", () -> ((EditText) page.findViewById(R.id.price)).getText().length() > 0);
        // The holding is already at the cap, so the add button must refuse and leave 20 as it is.
        seconds.setText("20");
        tap(page.findViewById(R.id.time_add));
        assertEquals("不能大于可卖数量", ShadowToast.getTextOfLatestToast());
        assertEquals("20", seconds.getText().toString());
        // A typed 21 is one more than the 20 held, and the sell button refuses it with the same
        // toast.
        seconds.setText("21");
        tap(page.findViewById(R.id.sell_btn));
        assertEquals("不能大于可卖数量", ShadowToast.getTextOfLatestToast());

        seconds.setText("5");
        tap(page.findViewById(R.id.sell_btn));
        ConfimSellActivity confirm = next(hub);
        // The pay keyboard stays hidden until the confirm button is tapped.
        assertTrue(!confirm.findViewById(R.id.Keyboard_pay).isShown());
        tap(confirm.findViewById(R.id.buy_confim));
        Screens.typePin(confirm, Screens.PIN);
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        // 20 held less the 5 sold leaves 15.
        assertEquals(15, user.positions.get("100003").num);
        JsonObject order = user.orders.get(0);
        // Type "2" is the sell order that was just placed, recorded at index 0 of the user's
        // orders.
        assertEquals("2", order.get("type").getAsString());
        assertEquals("5", order.get("orderNum").getAsString());
    }

    @Test
    public void revokeCancelsAnOpenOrderAndReturnsTheMoney() {
        ServerState.User user = Screens.trader(this, server, "13922220002", "1000");
        server.placeOrder(user, "100003", true, new BigDecimal("6.00"), 10);
        // The expected 939.82 is 0.18 below 1000 − 10 × 6.00 = 940.00, so the open order's cost is
        // taken from the purse when it is placed.
        assertEquals(0, new BigDecimal("939.82").compareTo(user.purse));
        TradeActivity hub = openHub("isTrade", null, null);
        RevokeFragment revoke = Screens.fragment(hub, RevokeFragment.class);
        ListView list = (ListView) revoke.getView().findViewById(R.id.content_view);
        waitUntil("the open order", () -> Screens.rows(list).contains("周明远"));
        // A plain open order shows no pay action, unlike the presale rows of the test below.
        assertTrue(Screens.rows(list), !Screens.rows(list).contains("支付"));
        list.performItemClick(null, 1, 0);
        assertTrue(Screens.dialogText().contains("确定要撤单吗"));
        Screens.clickInDialog("确定");
        waitUntil("撤单成功", () -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", user.orders.get(0).get("orderStatus").getAsString());
        // Cancelling puts back the whole 60.18, bringing the purse to 1000 again.
        assertEquals(0, new BigDecimal("1000").compareTo(user.purse));
        waitUntil("the row gone", () -> !Screens.rows(list).contains("周明远"));
    }

    @Test
    public void unpaidPresaleOrdersArePaidOrCancelled() {
        // A purse of 1 is too small for either presale order, which is why both stay unpaid.
        ServerState.User user = Screens.trader(this, server, "13922220006", "1");
        JsonObject first = unpaidPresaleOrder(user, "100001", "8.00", 1000);
        JsonObject second = unpaidPresaleOrder(user, "100002", "6.00", 2000);
        TradeActivity hub = openHub("isTrade", null, null);
        ListView list = (ListView) Screens.fragment(hub, RevokeFragment.class).getView().findViewById(R.id.content_view);
        waitUntil("the two orders", () -> Screens.rows(list).contains("林一舟") && Screens.rows(list).contains("陈晓禾"));

        // Each order is inserted at index 0, so row 0 shows the second order.
        tap(Screens.row(list, 0).findViewById(R.id.pay));
        Intent pay = shadowOf(hub).getNextStartedActivity();
        assertEquals("MainOrderPayActivity", pay.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals(second.get("orderId").getAsString(), pay.getStringExtra("id"));
        // The pay screen gets the order's own num of 2000 as a string extra.
        assertEquals("2000", pay.getStringExtra("num"));

        tap(Screens.row(list, 1).findViewById(R.id.cancle));
        assertTrue(Screens.dialogText().contains("确定取消订单吗?"));
        Screens.clickInDialog("确定");
        waitUntil("取消成功", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", first.get("orderStatus").getAsString());
        // Only the cancelled order changes status; the other one stays open at "0".
        assertEquals("0", second.get("orderStatus").getAsString());
        assertTrue(!Screens.rows(list).contains("林一舟"));
    }

    /** An order of a presale that the purse could not pay: it waits among the open orders (seckillStatus "0"). */
    private JsonObject unpaidPresaleOrder(ServerState.User user, String code, String price, long num) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", server.newId());
        order.addProperty("investorsCode", code);
        order.addProperty("investorsName", server.product(code).get("investorsName").getAsString());
        order.addProperty("type", "1");
        order.addProperty("orderPrice", price);
        order.addProperty("orderNum", String.valueOf(num));
        order.addProperty("actualNumber", "0");
        order.addProperty("orderStatus", "0");
        order.addProperty("seckillStatus", "0");
        order.addProperty("orderDate", "2026-12-15 10:00:00");
        order.addProperty("fee", "0");
        // It goes in at index 0, so the newest order comes first, as a placed order does.
        user.orders.add(0, order);
        return order;
    }

    @Test
    public void holdingsShowWithTheBalances() {
        holder("13922220003", 20);
        TradeActivity hub = openHub("isTrade", null, null);
        tab(hub, 3);
        View page = Screens.fragment(hub, DepositoryFragment.class).getView();
        ListView list = (ListView) page.findViewById(R.id.content_view);
        waitUntil("the holding", () -> Screens.rows(list).contains("周明远"));
        // The 20 in the rows is the number of seconds held.
        assertTrue(Screens.rows(list), Screens.rows(list).contains("20"));
        String text = Screens.rows(list) + visibleText(hub);
        // 124.00 is 20 × 6.20. 875.63 is the purse after the buy, 0.37 below 1000 − 124.00. Each
        // figure may show in the rows or elsewhere on the hub, so both texts are searched.
        assertTrue(text, text.contains("875.63") && text.contains("124.00"));
    }

    @Test
    public void queriesListTodaysAndPastOrdersAndDeals() {
        ServerState.User user = holder("13922220004", 20);
        server.placeOrder(user, "100002", true, new BigDecimal("9.12"), 3);
        // Index 1 is the older 100003 order, with the newer 100002 order at 0. Backdating it and
        // its deal moves 周明远 into the history queries and out of today's.
        user.orders.get(1).addProperty("orderDate", "2020-01-02 10:00:00");
        user.deals.get(1).addProperty("actualDate", "2020-01-02");
        TradeActivity hub = openHub("isTrade", null, null);
        tab(hub, 4);
        View page = Screens.fragment(hub, DelegateFragment.class).getView();

        tap(page.findViewById(R.id.ll_today_delegate));
        // Each query row opens its own activity, which listed reads until the expected name
        // appears.
        String today = listed(next(hub), "陈晓禾");
        assertTrue(today, !today.contains("周明远"));
        tap(page.findViewById(R.id.ll_history_delegate));
        String past = listed(next(hub), "周明远");
        assertTrue(past, !past.contains("陈晓禾") && past.contains("2020-01-02"));
        tap(page.findViewById(R.id.ll_history_have));
        assertTrue(listed(next(hub), "周明远").contains("124.00"));
        tap(page.findViewById(R.id.ll_today_have));
        String deals = listed(next(hub), "陈晓禾");
        // 27.36 is today's deal of 3 × 9.12.
        assertTrue(deals, !deals.contains("周明远") && deals.contains("27.36"));
    }

    @Test
    public void queriesAskALoggedOutUserToLogIn() {
        TradeActivity hub = openHub("isTrade", null, null);
        tab(hub, 4);
        tap(Screens.fragment(hub, DelegateFragment.class).getView().findViewById(R.id.ll_today_delegate));
        // No trader is logged in, so the query sends the user to log in.
        assertTrue(next(hub) instanceof LoginActivity);
    }

    @Test
    public void theBuyPagesRefreshIconReloadsTheQuote() {
        Screens.trader(this, server, "13922220007", "1000");
        TradeActivity hub = openHub("isDetailsActivity", "100003", "周明远");
        View page = Screens.fragment(hub, com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.BuyFragment.class).getView();
        TextView now = (TextView) page.findViewById(R.id.now_price);
        waitUntil("the quote", () -> "6.20".contentEquals(now.getText()));
        // The price changes only on the server, so the new value can reach the page only through
        // the refresh tap.
        server.product("100003").addProperty("newOrderPrice", "6.35");
        tap(page.findViewById(R.id.img_refresh));
        waitUntil("the new quote", () -> "6.35".contentEquals(now.getText()));
    }

    @Test
    public void aProductWithoutAClosePriceIsQuotedWithoutLimits() {
        Screens.trader(this, server, "13922220011", "1000");
        ServerState.User seller = server.addUser("13922220012", "x", "86");
        server.addToPurse(seller, new BigDecimal("100"));
        // The seller's buy at 6.20 sets the latest price and gives it seconds to sell, and its
        // sell at 6.30 becomes the ask that the list must show.
        server.placeOrder(seller, "100003", true, new BigDecimal("6.20"), 5);
        server.placeOrder(seller, "100003", false, new BigDecimal("6.30"), 5);
        // An empty close price leaves the page no base to work out limits from, so the limit field
        // shows its dash placeholder.
        server.product("100003").addProperty("investorsClosePrice", "");
        TradeActivity hub = openHub("isDetailsActivity", "100003", "周明远");
        View page = Screens.fragment(hub, com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.BuyFragment.class).getView();
        waitUntil("the quote", () -> "6.20".contentEquals(((TextView) page.findViewById(R.id.now_price)).getText()));
        assertEquals("-  - ", ((TextView) page.findViewById(R.id.tenup_price)).getText().toString());
        waitUntil("the asks", () -> Screens.rows((ListView) page.findViewById(R.id.details_sell_list)).contains("6.30"));
    }

    /** The confirmation of a sell of the user's 1000 seconds of 100003 at 6.20, its two fee coupons listed and opened. */
    private ConfimSellActivity sellAllWithTheCouponsOpen(ServerState.User user) {
        // 1000 × 6.20 = 6200.00 is bought from the 10000 purse, and then the whole holding is sold
        // at that price.
        server.placeOrder(user, "100003", true, new BigDecimal("6.20"), 1000);
        TradeActivity hub = openHub("isSellDetailsActivity", "100003", "周明远");
        View page = Screens.fragment(hub, SellFragment.class).getView();
        waitUntil("the holding", () -> "1000".contentEquals(((TextView) page.findViewById(R.id.tv_num)).getText()));
        waitUntil("the quote", () -> ((EditText) page.findViewById(R.id.price)).getText().length() > 0);
        ((EditText) page.findViewById(R.id.time)).setText("1000");
        tap(page.findViewById(R.id.sell_btn));
        ConfimSellActivity confirm = next(hub);
        ListView coupons = (ListView) confirm.findViewById(R.id.free_list);
        // The coupons load on their own after the confirmation opens, so the test waits for both
        // before opening the list.
        waitUntil("the fee coupons", () -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 2);
        // This tap opens the coupon list, and it comes after the load so the list has rows to
        // show.
        tap(confirm.findViewById(R.id.free_shouxufei));
        return confirm;
    }

    @Test
    public void aLargeSellTakesThePercentCouponOff() {
        ServerState.User user = Screens.trader(this, server, "13922220008", "10000");
        ConfimSellActivity confirm = sellAllWithTheCouponsOpen(user);
        ListView coupons = (ListView) confirm.findViewById(R.id.free_list);
        // The 80% coupon of a 6200.00 sell: 1240.00 off, more than 1000.
        coupons.performItemClick(null, 1, 0);
        assertEquals("-1240.00元", ((TextView) confirm.findViewById(R.id.free_txt)).getText().toString());
        // The percent coupon changes the shown discount but not the total of 6,200.00.
        assertEquals("6,200.00元", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
        tap(confirm.findViewById(R.id.buy_confim));
        Screens.typePin(confirm, Screens.PIN);
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        // All 1000 seconds were sold, so no position for 100003 is left.
        assertTrue(!user.positions.containsKey("100003"));
        assertEquals(1, user.feeCoupons.size());
        // The used coupon is removed, and FC0001 is the one that remains.
        assertEquals("FC0001", user.feeCoupons.get(0).get("packetId").getAsString());
    }

    @Test
    public void aCashCouponTakesItsValueOffTheSellFee() {
        ServerState.User user = Screens.trader(this, server, "13922220013", "10000");
        ConfimSellActivity confirm = sellAllWithTheCouponsOpen(user);
        ListView coupons = (ListView) confirm.findViewById(R.id.free_list);
        // The 0.50 coupon of a 6200.00 sell leaves 18.60 - 0.50 of the fee.
        coupons.performItemClick(null, 0, 0);
        // 6200.00 gives a fee of 18.60, and 18.60 − 0.50 = 18.10.
        assertEquals("(含交易手续费18.10元)", ((TextView) confirm.findViewById(R.id.charge)).getText().toString());
        // 6200.00 − 18.10 = 6,181.90.
        assertEquals("6,181.90元", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
    }

    @Test
    public void theHoldingsGuideShowsOnlyTheFirstTime() {
        ServerState.User user = holder("13922220009", 20);
        TradeActivity hub = openHub("isTrade", null, null);
        ListView list = (ListView) Screens.fragment(hub, DepositoryFragment.class).getView().findViewById(R.id.content_view);
        waitUntil("the holding", () -> Screens.rows(list).contains("周明远"));
        // The guide shows after a delay once the holdings load, so the looper is moved forward 400
        // ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // The label's parent is what takes the tap that closes the guide.
        tap((View) find(hub.getWindow().getDecorView(), "我知道了").getParent());
        assertTrue(!visibleText(hub).contains("我知道了"));

        server.placeOrder(user, "100002", true, new BigDecimal("9.12"), 3);
        tab(hub, 3);
        waitUntil("the new holding", () -> Screens.rows(list).contains("陈晓禾"));
        // The same 400 ms pass again, and with a new holding loaded the guide must not come back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(!visibleText(hub).contains("我知道了"));
    }

    private String listed(android.app.Activity query, String what) {
        ListView list = (ListView) query.findViewById(R.id.content_view);
        // The query activity sets its adapter only after its request returns, so the wait checks
        // for null before reading rows.
        waitUntil(what, () -> list.getAdapter() != null && Screens.rows(list).contains(what));
        return Screens.rows(list);
    }
}
