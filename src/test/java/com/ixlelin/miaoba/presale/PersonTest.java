/*
 * Tests the person page, opened directly with an intent as other screens open it, and its pre-buy
 * sheet against the stub server. The sheet's count field steps by 1000 and is checked against the
 * can-buy count and the 1000-second rules. Its total includes the fee, a coupon reduces that fee,
 * and the order goes through on the pay keypad. Other tests cover an empty purse leading to
 * recharge, an ended sale going to the result page, a presale countdown with watch and comment,
 * and a logged-out buy going to login.
 */
package com.ixlelin.miaoba.presale;

import static com.ixlelin.miaoba.booking.BookingSteps.tap;
import static com.ixlelin.miaoba.booking.BookingSteps.typePayPassword;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PersonResultActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PreBuyConfirmActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The person page (as the home's presale preview and person rows open it) and its pre-buy sheet. */
public class PersonTest extends AppTest {

    /**
     * Builds the person page with the code, name and an empty aWord extra, then runs it through
     * setup so its views and requests start.
     */
    private NewPersonActivity openPerson(String code, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPersonActivity.class)
                .putExtra("code", code).putExtra("name", name).putExtra("aWord", "");
        return Robolectric.buildActivity(NewPersonActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The purse gets 100000 so that money does not limit the can-buy count of 9970 the sheet
     * shows.
     */
    @Test
    public void thePreBuySheetStepsByThousandsKeepsTheFeeInTheTotalAndOrdersWithTheCouponPicked() {
        ServerState.User user = server.addUser("13800000041", Md5Utils.MD5("abc123"), "86");
        user.payPassword = Md5Utils.MD5("123456");
        user.userPayStats = "1";
        server.addToPurse(user, new BigDecimal(100000));
        logIn("13800000041", "abc123");
        NewPersonActivity person = openPerson("100001", "林一舟");
        // The buy button's "颗星" text shows that the person's data has arrived.
        waitUntil("the person", () -> visibleText(person).contains("作家，专栏作者，擅长城市题材")
                && text(person, R.id.details_buy_tv).contains("颗星"));
        tap(person, R.id.details_buy_tv);
        PreBuyConfirmActivity sheet = next(person);
        assertEquals("价格10.00 元/秒", text(sheet, R.id.text_price));
        waitUntil("the can-buy count", () -> "9970".equals(text(sheet, R.id.tv_num)));
        // The pay keypad stays hidden until the final confirm.
        assertFalse(sheet.findViewById(R.id.Keyboard_pay).isShown());

        EditText time = sheet.findViewById(R.id.time);
        // Each add steps by 1000, so two taps give 2000; one add then one reduce gives 2000 again.
        tap(sheet, R.id.time_add);
        tap(sheet, R.id.time_add);
        assertEquals("2000", time.getText().toString());
        tap(sheet, R.id.time_add);
        tap(sheet, R.id.time_reduce);
        assertEquals("2000", time.getText().toString());
        // Tapping the can-buy row copies 9970 into the field, which is not a multiple of 1000, so
        // confirming is refused with a toast.
        tap(sheet, R.id.ll_canbuynum);
        assertEquals("9970", time.getText().toString());
        tap(sheet, R.id.prebuy_confim);
        assertEquals("申购日委托必须是1000秒的倍数", ShadowToast.getTextOfLatestToast());
        // 500 is a multiple check's other case: under the 1000-second minimum.
        time.setText("500");
        tap(sheet, R.id.prebuy_confim);
        assertEquals("申购日委托不小1000秒", ShadowToast.getTextOfLatestToast());

        time.setText("2000");
        // 2000 seconds at 10.00 is 20,000.00 plus a 60.00 fee, 0.3% of it: 20,060.00.
        assertEquals("20,060.00元", text(sheet, R.id.pop_total_price));
        tap(sheet, R.id.prebuy_confim);
        // Confirming picks the first coupon, which takes 0.50 off the fee, so the fee is 59.50 and
        // the total 20,059.50.
        waitUntil("the first coupon taken off the fee", () -> "减0.50元".equals(text(sheet, R.id.free_txt)));
        assertTrue(sheet.findViewById(R.id.confirm_ll).isShown());
        assertEquals("20,059.50元", text(sheet, R.id.pre_buy_jinge));
        assertEquals("(含交易手续费59.50元)", text(sheet, R.id.pre_buy_shouxufei));
        // Opening the coupon choice and picking the no-coupon entry restores the full 60.00 fee.
        tap(sheet, R.id.free_shouxufei);
        tap(sheet, R.id.free_linear_txt);
        assertEquals("20,060.00元", text(sheet, R.id.pre_buy_jinge));
        assertEquals("(含交易手续费60.00元)", text(sheet, R.id.pre_buy_shouxufei));
        tap(sheet, R.id.free_shouxufei);
        ListView coupons = sheet.findViewById(R.id.free_list);
        // The coupon at list position 1 takes 0.20 off, giving 20,059.80.
        coupons.performItemClick(coupons.getAdapter().getView(1, null, coupons), 1, 1);
        assertEquals("20,059.80元", text(sheet, R.id.pre_buy_jinge));

        // The check row has to be ticked before the buy button opens the keypad.
        tap(sheet, R.id.ll_buy_check);
        tap(sheet, R.id.buy_confim);
        assertTrue(sheet.findViewById(R.id.Keyboard_pay).isShown());
        typePayPassword(sheet, "123456");
        waitUntil("the order", () -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps the 2000 seconds, and the server user is left with one coupon, FC0001.
        assertEquals("2000", user.orders.get(0).get("orderNum").getAsString());
        assertEquals(1, user.feeCoupons.size());
        assertEquals("FC0001", user.feeCoupons.get(0).get("packetId").getAsString());
        // The sheet finishes only after a delay, so the main looper is run one second forward
        // first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void tooLittleMoneyLeadsToRecharge() {
        ServerState.User user = server.addUser("13800000042", Md5Utils.MD5("abc123"), "86");
        user.payPassword = Md5Utils.MD5("123456");
        user.userPayStats = "1";
        logIn("13800000042", "abc123");
        NewPersonActivity person = openPerson("100001", "林一舟");
        waitUntil("the buy button's price", () -> text(person, R.id.details_buy_tv).contains("颗星"));
        tap(person, R.id.details_buy_tv);
        PreBuyConfirmActivity sheet = next(person);
        // This user has no money, so the can-buy count is 0 and confirming turns the buy button
        // into recharge.
        waitUntil("the can-buy count", () -> "0".equals(text(sheet, R.id.tv_num)));
        ((EditText) sheet.findViewById(R.id.time)).setText("1000");
        tap(sheet, R.id.prebuy_confim);
        waitUntil("the recharge button", () -> "立即充值".equals(text(sheet, R.id.buy_confim)));
        assertTrue(sheet.findViewById(R.id.person_money).isShown());
        tap(sheet, R.id.buy_confim);
        assertEquals(com.ixlelin.miaoba.ui.activity.money.RechargeActivity.class.getName(),
                shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        // Leaving for recharge places no order.
        assertTrue(user.orders.isEmpty());
    }

    @Test
    public void aPersonWhoseSaleHasEndedOpensTheResultPage() {
        com.google.gson.JsonObject ended = new com.google.gson.JsonObject();
        ended.addProperty("status", "2");
        // Status "2" on the stub person makes the page hand over to the result page and finish
        // itself.
        server.data().getAsJsonObject("persons").add("100002", ended);
        NewPersonActivity person = openPerson("100002", "陈晓禾");
        waitUntil("the result page", () -> shadowOf(person).peekNextStartedActivity() != null);
        Intent intent = shadowOf(person).peekNextStartedActivity();
        assertEquals("100002", intent.getStringExtra("code"));
        PersonResultActivity result = next(person);
        assertTrue(person.isFinishing());
        assertTrue(visibleText(result).contains("陈晓禾(100002)"));
        // The result page's button opens the quote screen for the same code.
        com.ixlelin.miaoba.feed.HomeFeedTest.find(result.getWindow().getDecorView(), "发行已结束，查看行情").performClick();
        Intent quote = shadowOf(result).getNextStartedActivity();
        assertEquals(com.ixlelin.miaoba.ui.activity.main.DetailsActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("100002", quote.getStringExtra("code"));
    }

    @Test
    public void aPersonInPresaleCountsDownIsWatchedAndCommentedOn() {
        ServerState.User user = server.addUser("13800000043", Md5Utils.MD5("abc123"), "86");
        logIn("13800000043", "abc123");
        NewPersonActivity person = openPerson("100003", "周明远");
        // In presale the countdown takes the buy button's place.
        waitUntil("the countdown in place of the buy button", () -> person.findViewById(R.id.linear_time_view).isShown()
                && !person.findViewById(R.id.details_buy_tv).isShown());

        // the watch state that the screen asks for on opening comes first; a tap before it would be undone by it
        waitUntil("the watch state", () -> ((android.widget.TextView) person.findViewById(R.id.zixuan)).getCompoundDrawables()[0] != null);
        // Each tap toggles the watch list on the server: the first adds the code, the second
        // removes it.
        tap(person, R.id.zixuan);
        waitUntil("the watch list", () -> user.favorites.contains("100003"));
        tap(person, R.id.zixuan);
        waitUntil("the removal", () -> !user.favorites.contains("100003"));

        // The comment button passes the code and name to the writing screen.
        tap(person, R.id.pinglun);
        Intent write = shadowOf(person).getNextStartedActivity();
        assertEquals(com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("100003", write.getStringExtra("code"));
        assertEquals("周明远", write.getStringExtra("name"));
    }

    @Test
    public void theBuyButtonOfALoggedOutUserLeadsToLogin() {
        NewPersonActivity person = openPerson("100001", "林一舟");
        waitUntil("the buy button", () -> person.findViewById(R.id.details_buy_tv).isShown());
        tap(person, R.id.details_buy_tv);
        Intent login = shadowOf(person).getNextStartedActivity();
        assertEquals(com.ixlelin.miaoba.ui.activity.login.LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is told which page sent the user there.
        assertEquals(NewPersonActivity.class.getName(), login.getStringExtra("fromPager"));
    }
}
