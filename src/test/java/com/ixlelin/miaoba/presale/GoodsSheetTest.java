/*
 * Books a shop-tab goods item, code 200001, whose held seconds are set on the stub server before
 * the detail opens. With no seconds, booking opens the pay sheet, which prices the booked hour and
 * offers a recharge for the total plus a 0.3% share. With some but too few seconds, it shows a
 * shortage dialog whose buy button goes to the main screen for that code.
 */
package com.ixlelin.miaoba.presale;

import static com.ixlelin.miaoba.booking.BookingSteps.loadSortTypes;
import static com.ixlelin.miaoba.booking.BookingSteps.tap;
import static com.ixlelin.miaoba.presale.ShopTest.shadowOfStarted;
import static com.ixlelin.miaoba.presale.ShopTest.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.OrderPayActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PreDetailActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.ServerState;

/** A goods detail of the shop tab booked without enough held seconds: the pay sheet's price and shortfall, or the offer to buy more. */
public class GoodsSheetTest extends AppTest {

    /**
     * Sets up a user with a pay password and the given number of held seconds in position 200001,
     * logs in, opens the shop tab and taps the goods cell until its detail shows.
     */
    private PreDetailActivity goodsDetail(String tel, long heldSeconds) {
        loadSortTypes();
        ServerState.User user = server.addUser(tel, Md5Utils.MD5("abc123"), "86");
        user.payPassword = Md5Utils.MD5("123456");
        user.userPayStats = "1";
        server.position(user, "200001").num = heldSeconds;
        logIn(tel, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_rgp)).getChildAt(2).performClick();
        waitUntil("the goods", () -> visibleText(main).contains("一起做一顿家常菜"));
        assertTrue(tapCell(main.getWindow().getDecorView(), "一起做一顿家常菜"));
        PreDetailActivity detail = com.ixlelin.miaoba.feed.HomeFeedTest.opened(main, PreDetailActivity.class);
        waitUntil("the goods detail", () -> visibleText(detail).contains("一起做一顿家常菜"));
        return detail;
    }

    @Test
    public void withoutHeldSecondsTheSheetPricesThemAndAsksToRechargeTheShortfall() {
        PreDetailActivity detail = goodsDetail("13800000022", 0);
        // The tap is repeated inside the wait until a started screen is seen, since the first tap
        // may come before the detail has loaded.
        waitUntil("the pay sheet", () -> {
            tap(detail, R.id.yuyue);
            return shadowOfStarted(detail);
        });
        OrderPayActivity sheet = next(detail);
        String price = ((TextView) sheet.findViewById(R.id.now_price)).getText().toString().replace("元/秒", "");
        // The sheet's value is the per-second price times 3600, one hour of seconds; at 1.00 per
        // second that is 3600.
        java.math.BigDecimal value = new java.math.BigDecimal(price).multiply(new java.math.BigDecimal(3600));
        assertEquals(value.floatValue(), Float.parseFloat(((TextView) sheet.findViewById(R.id.value_txt)).getText().toString()), 0.01f);
        waitUntil("the recharge button", () -> "立即充值".contentEquals(((TextView) sheet.findViewById(R.id.buy_confim)).getText()));
        sheet.findViewById(R.id.buy_confim).performClick();
        android.content.Intent recharge = org.robolectric.Shadows.shadowOf(sheet).getNextStartedActivity();
        assertEquals(com.ixlelin.miaoba.ui.activity.money.RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge extra is the value plus 0.3% of it: 3600 + 10.80 = 3610.80 for a 1.00
        // price. Floats are compared within a cent.
        java.math.BigDecimal shortfall = value.add(value.multiply(new java.math.BigDecimal("0.003")));
        assertEquals(shortfall.floatValue(), Float.parseFloat(recharge.getStringExtra("isNessy")), 0.01f);
    }

    @Test
    public void tooFewHeldSecondsOfferToBuyMore() {
        PreDetailActivity detail = goodsDetail("13800000023", 100);
        // The tap is repeated until the shortage dialog with its message is showing.
        waitUntil("the shortage dialog", () -> {
            tap(detail, R.id.yuyue);
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && PresaleTest.textOf(d.getWindow().getDecorView()).contains("您的时间不足，暂不能预约");
        });
        android.app.Dialog shortage = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.ixlelin.miaoba.feed.HomeFeedTest.find(shortage.getWindow().getDecorView(), "立即购买").performClick();
        android.content.Intent main = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started with the goods code and a flag set to "1".
        assertEquals("200001", main.getStringExtra("code"));
        assertEquals("1", main.getStringExtra("isDetailsActivity"));
    }

}
