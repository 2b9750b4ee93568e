/*
 * Tests buying from BuyActivity through ConfimBuyActivity against a stub trader. The shared path
 * is openBuy, which waits for the quote, then confirm, which types the seconds, taps buy and waits
 * for the pay button to settle. Tests then tap pay, type the PIN if asked, and wait for the 委托成功
 * toast. Results are checked on the server user: purse, positions, orders and fee coupons. Other
 * tests cover the user's fee rate, a PIN-free second buy, the PIN asked again after two hours,
 * recharge on a short purse, a wrong PIN, a holding picked from the list, a price above the limit,
 * and a logged-out buyer.
 */
package com.ixlelin.miaoba.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** Buy: the hot list's buy button opens BuyActivity; the order is confirmed with the pay password. */
public class BuyTest extends ScreenTest {

    /** BuyActivity as the price tab's hot list opens it (BuyItemClickListener), with the quote in. */
    private BuyActivity openBuy(String code, String name) {
        // The intent carries the same name, code and isDetailsActivity extras the hot list sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.putExtra("isDetailsActivity", "1");
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        // The tenup label reading 涨停 is the point at which the test treats the quote as loaded.
        waitUntil("the quote", () -> "涨停".contentEquals(((TextView) buy.findViewById(R.id.tenup)).getText()));
        return buy;
    }

    /**
     * Returns the confirm screen once its purse and coupon state has arrived, with ll_buy_check
     * already tapped.
     */
    private ConfimBuyActivity confirm(BuyActivity buy, String seconds) {
        ((EditText) buy.findViewById(R.id.time)).setText(seconds);
        tap(buy.findViewById(R.id.buy));
        ConfimBuyActivity confirm = next(buy);
        TextView pay = (TextView) confirm.findViewById(R.id.buy_confim);
        TextView coupon = (TextView) confirm.findViewById(R.id.free_txt);
        // && binds tighter than ||, so the recharge state ends the wait on its own, while the pay
        // state also needs the coupon text.
        waitUntil("the purse and the fee coupons", () -> "立即充值".contentEquals(pay.getText())
                || "确认支付".contentEquals(pay.getText()) && coupon.getText().toString().startsWith("减"));
        tap(confirm.findViewById(R.id.ll_buy_check));
        return confirm;
    }

    @Test
    public void buyMovesMoneyAndSeconds() {
        ServerState.User user = Screens.trader(this, server, "13911110001", "1000");
        BuyActivity buy = openBuy("100003", "周明远");
        assertEquals("6.20", ((EditText) buy.findViewById(R.id.price)).getText().toString());
        ConfimBuyActivity confirm = confirm(buy, "10");
        // The first fee coupon (0.50 off) is chosen: it covers the whole fee of 0.19.
        assertEquals("减0.19元", ((TextView) confirm.findViewById(R.id.free_txt)).getText().toString());
        // 10 seconds at 6.20 make 62.00, and the fee is not added because the coupon covers it.
        assertEquals("62.00元", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
        assertTrue(!confirm.findViewById(R.id.Keyboard_pay).isShown());
        tap(confirm.findViewById(R.id.buy_confim));
        // The first tap on pay only opens the PIN panel and keyboard; the order is placed after
        // the PIN is typed.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.pay_ll).getVisibility());
        assertTrue(confirm.findViewById(R.id.Keyboard_pay).isShown());
        Screens.typePin(confirm, Screens.PIN);
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        // 1000 − 62.00 = 938.00; compareTo ignores scale, so "938.00" and 938.0 compare equal.
        assertEquals(0, new BigDecimal("938.00").compareTo(user.purse));
        assertEquals(10, user.positions.get("100003").num);
        assertEquals("2", user.orders.get(0).get("orderStatus").getAsString());
        // One coupon is left, against the two that remain when no coupon is used.
        assertEquals(1, user.feeCoupons.size());
    }

    @Test
    public void aNewPriceKeepsTheUsersFeeRateInTheTotal() {
        // With a rate of 0.001, 62.00 + 0.062 shows as 62.06 and 63.00 + 0.063 as 63.06, so the
        // rate stays in the total after a price change.
        server.data().addProperty("userFeeRate", "0.001");
        Screens.trader(this, server, "13911110009", "1000");
        BuyActivity buy = openBuy("100003", "周明远");
        TextView total = (TextView) buy.findViewById(R.id.pop_total_price);
        ((EditText) buy.findViewById(R.id.time)).setText("10");
        assertEquals("62.06元", total.getText().toString());
        ((EditText) buy.findViewById(R.id.price)).setText("6.30");
        assertEquals("63.06元", total.getText().toString());
    }

    @Test
    public void withoutACouponTheFeeIsPaid() {
        ServerState.User user = Screens.trader(this, server, "13911110008", "1000");
        ConfimBuyActivity confirm = confirm(openBuy("100003", "周明远"), "10");
        // These two taps drop the coupon, so the total is 62.00 + 0.19 = 62.19 and the purse ends
        // at 1000 − 62.19 = 937.81.
        tap(confirm.findViewById(R.id.free_shouxufei));
        tap(confirm.findViewById(R.id.free_linear_txt));
        assertEquals("62.19元", ((TextView) confirm.findViewById(R.id.total_price)).getText().toString());
        tap(confirm.findViewById(R.id.buy_confim));
        Screens.typePin(confirm, Screens.PIN);
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("937.81").compareTo(user.purse));
        // Both coupons are still there, since none was used.
        assertEquals(2, user.feeCoupons.size());
    }

    @Test
    public void secondBuyWithinTwoHoursNeedsNoPin() {
        ServerState.User user = Screens.trader(this, server, "13911110002", "1000");
        ConfimBuyActivity first = confirm(openBuy("100003", "周明远"), "10");
        tap(first.findViewById(R.id.buy_confim));
        Screens.typePin(first, Screens.PIN);
        waitUntil("the first order", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user.orders.size());
        // The toast is reset so the second wait cannot be met by the first order's toast.
        ShadowToast.reset();
        ConfimBuyActivity second = confirm(openBuy("100003", "周明远"), "5");
        // No PIN is typed, yet the second order goes through, bringing the position to 10 + 5 =
        // 15.
        tap(second.findViewById(R.id.buy_confim));
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, user.positions.get("100003").num);
    }

    @Test
    public void emptyPinAfterTwoHoursAsksForThePin() {
        ServerState.User user = Screens.trader(this, server, "13911110003", "1000");
        ConfimBuyActivity first = confirm(openBuy("100003", "周明远"), "10");
        tap(first.findViewById(R.id.buy_confim));
        Screens.typePin(first, Screens.PIN);
        // its answer, which the app keeps as the time of the last PIN
        waitUntil("the first order", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // The server's last PIN time moves back by two hours plus 1 ms, while the app's own
        // "2hour" record says one minute ago. The app therefore sends no PIN and the server
        // refuses it.
        user.payConfirmedAt -= 2 * 60 * 60 * 1000L + 1;
        com.ixlelin.miaoba.utils.PrefsUtils.INSTANCE.put("2hour", System.currentTimeMillis() - 60000L);
        ConfimBuyActivity second = confirm(openBuy("100003", "周明远"), "5");
        tap(second.findViewById(R.id.buy_confim));
        waitUntil("the PIN panel", () -> second.findViewById(R.id.pay_ll).getVisibility() == View.VISIBLE);
        // When the PIN panel appears, still only the first order exists, so the attempt without a
        // PIN placed nothing.
        assertEquals(1, user.orders.size());
        Screens.typePin(second, Screens.PIN);
        waitUntil("委托成功", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, user.positions.get("100003").num);
    }

    @Test
    public void tooLittleMoneyLeadsToRecharge() {
        ServerState.User user = Screens.trader(this, server, "13911110004", "50");
        ConfimBuyActivity confirm = confirm(openBuy("100003", "周明远"), "10");
        assertEquals("立即充值", ((TextView) confirm.findViewById(R.id.buy_confim)).getText().toString());
        tap(confirm.findViewById(R.id.buy_confim));
        RechargeActivity recharge = next(confirm);
        // The shortfall passed on is 62.00 + 0.19 − 50 = 12.19.
        assertEquals("12.19", recharge.getIntent().getStringExtra("isNessy"));
        assertEquals(0, user.orders.size());
    }

    @Test
    public void wrongPinIsRefused() {
        ServerState.User user = Screens.trader(this, server, "13911110005", "1000");
        ConfimBuyActivity confirm = confirm(openBuy("100003", "周明远"), "10");
        tap(confirm.findViewById(R.id.buy_confim));
        Screens.typePin(confirm, "654321");
        waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The purse is unchanged and no order exists after the refused PIN.
        assertEquals(0, new BigDecimal("1000").compareTo(user.purse));
        assertEquals(0, user.orders.size());
    }

    @Test
    public void aHoldingPickedFromTheListIsQuoted() {
        ServerState.User user = Screens.trader(this, server, "13911110009", "1000");
        // A bought position in 100002 gives the list a holding to pick.
        server.placeOrder(user, "100002", true, new BigDecimal("9.12"), 3);
        BuyActivity buy = openBuy("100003", "周明远");
        android.widget.ListView holdings = (android.widget.ListView) buy.findViewById(R.id.content_view);
        waitUntil("the holdings", () -> holdings.getAdapter() != null && Screens.rows(holdings).contains("陈晓禾"));
        // The click passes a null view; only position 0 is used.
        holdings.performItemClick(null, 0, 0);
        assertEquals("陈晓禾(100002)", ((TextView) buy.findViewById(R.id.small_name)).getText().toString());
        // The limit price shown is replaced by the picked holding's quote.
        waitUntil("its quote", () -> "10.45".contentEquals(((TextView) buy.findViewById(R.id.tenup_price)).getText()));
    }

    @Test
    public void priceAboveTheLimitIsRefused() {
        Screens.trader(this, server, "13911110006", "1000");
        BuyActivity buy = openBuy("100003", "周明远");
        ((EditText) buy.findViewById(R.id.price)).setText("6.83");
        ((EditText) buy.findViewById(R.id.time)).setText("1");
        tap(buy.findViewById(R.id.buy));
        assertEquals("不能大于当天的涨停价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutBuyerIsSentToLogin() {
        // No trader is set up here, so the buyer is logged out; the intent matches openBuy's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class);
        intent.putExtra("name", "周明远");
        intent.putExtra("code", "100003");
        intent.putExtra("isDetailsActivity", "1");
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        waitUntil("the quote", () -> "涨停".contentEquals(((TextView) buy.findViewById(R.id.tenup)).getText()));
        ((EditText) buy.findViewById(R.id.time)).setText("1");
        tap(buy.findViewById(R.id.buy));
        assertTrue(next(buy) instanceof com.ixlelin.miaoba.ui.activity.login.LoginActivity);
    }
}
