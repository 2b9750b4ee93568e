/*
 * Drives the presale screen and its order sheet in Robolectric against the stub server.
 * openOrderSheet seeds a user with a chosen purse, logs in, opens the presale of product code
 * 100003 and taps its first-round option; order then types a seconds count and taps confirm, and
 * the tests read toasts, dialogs and the server's state. openPresale and textOf serve the
 * screen-level tests: the first returns once the price has loaded, the second flattens a dialog's
 * texts for substring checks. Every test changes the server before opening a screen, so the screen
 * loads the changed data.
 */
package com.ixlelin.miaoba.presale;

import static com.ixlelin.miaoba.booking.BookingSteps.tap;
import static com.ixlelin.miaoba.presale.ShopTest.tapCell;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.presale.PreOrderPayActivity;
import com.ixlelin.miaoba.ui.activity.main.presale.PreSaleActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The presale screen (as the search opens it) and its order sheet: seconds range, balance, order. */
public class PresaleTest extends AppTest {

    PreOrderPayActivity openOrderSheet(long purse) {
        // The stored password is the MD5 hash of the one logIn types, so the login matches.
        ServerState.User user = server.addUser("13800000031", Md5Utils.MD5("abc123"), "86");
        // The purse is filled before logging in and before the presale opens, so the balance the
        // sheet loads already includes it.
        server.addToPurse(user, new BigDecimal(purse));
        logIn("13800000031", "abc123");
        // Code 100003 is the same presale that the other tests change through
        // server.presale("100003").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSaleActivity.class);
        intent.putExtra("name", "周明远");
        intent.putExtra("code", "100003");
        PreSaleActivity presale = Robolectric.buildActivity(PreSaleActivity.class, intent).setup().get();
        // The option row appears only after the presale data arrives; tapping earlier would find
        // no cell and the assertion would fail.
        waitUntil("the options", () -> visibleText(presale).contains("首场预售"));
        assertTrue(tapCell(presale.getWindow().getDecorView(), "首场预售"));
        PreOrderPayActivity sheet = next(presale);
        // Returning only once the confirm button carries text means order never taps a sheet whose
        // balance has not loaded yet.
        waitUntil("the balance", () -> ((TextView) sheet.findViewById(R.id.buy_confim)).getText().length() > 0);
        return sheet;
    }

    /**
     * setText replaces the whole field, so an empty string leaves it cleared rather than keeping
     * the previous count.
     */
    void order(PreOrderPayActivity sheet, String seconds) {
        ((EditText) sheet.findViewById(R.id.time)).setText(seconds);
        tap(sheet, R.id.buy_confim);
    }

    @Test
    public void secondsOutsideTheRangeAreRefusedAndAnOrderInItIsPaid() {
        // 100000 in the purse easily covers the 500 that 100 seconds cost at 5.00 per second.
        PreOrderPayActivity sheet = openOrderSheet(100000);
        // 5 is below the minimum of 10 and 2000 is above the maximum of 1000, so each gets its own
        // refusal toast.
        order(sheet, "5");
        assertEquals("购买秒数不能小于10秒", ShadowToast.getTextOfLatestToast());
        order(sheet, "2000");
        assertEquals("最多购买1000秒", ShadowToast.getTextOfLatestToast());
        order(sheet, ""); // a cleared field is refused too
        assertEquals("购买秒数不能小于10秒", ShadowToast.getTextOfLatestToast());
        order(sheet, "100");
        ServerState.User user = server.findUser("13800000031");
        waitUntil("the order", () -> user.positions.containsKey("100003"));
        assertEquals(100, server.position(user, "100003").num);
        // 100 seconds at 5.00 take 500, so the purse must drop to at most 99500; the check allows
        // a lower balance, so a fee on top still passes.
        assertTrue(user.purse.compareTo(new BigDecimal(100000 - 500)) <= 0);
        waitUntil("the success dialog", () -> {
            // Each poll advances the main looper by 100 ms so posted UI work can run; without it
            // the success dialog would never be shown.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && textOf(shown.getWindow().getDecorView()).contains("您已预购成功，请在我的持有中查看");
        });
    }

    private PreSaleActivity openPresale() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSaleActivity.class)
                .putExtra("name", "周明远").putExtra("code", "100003");
        PreSaleActivity presale = Robolectric.buildActivity(PreSaleActivity.class, intent).setup().get();
        // The price text "5.00元/秒" appears only once the presale reply has been applied, so the
        // checks after this see loaded views.
        waitUntil("the presale", () -> "5.00元/秒".contentEquals(((TextView) presale.findViewById(R.id.price)).getText()));
        return presale;
    }

    /**
     * Depth first: a TextView gives its text and a newline, a ViewGroup gives its children's texts
     * in child order, and any other view gives an empty string. Visibility is not checked, so
     * hidden texts count too.
     */
    static String textOf(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) text.append(textOf(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void theVideoCountdownRulesAndShareOfAPresale() {
        // With a video URL on the presale, the screen shows the video view and hides the banner,
        // as the two checks below assert.
        server.presale("100003").addProperty("investorsVideoUrl", "presale/100003.mp4");
        PreSaleActivity presale = openPresale();
        assertEquals("抢购周明远的时间", ((TextView) presale.findViewById(R.id.title)).getText().toString());
        assertTrue(presale.findViewById(R.id.videoView).isShown());
        assertFalse(presale.findViewById(R.id.banner).isShown());
        TextView countdown = presale.findViewById(R.id.time_view);
        // The pattern takes one or two whole days and then hh:mm:ss, for example "1天 23:59:58";
        // the text itself is the failure message.
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("[12]天 \\d\\d:\\d\\d:\\d\\d"));

        tap(presale, R.id.presale_rule);
        android.app.Dialog rules = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(textOf(rules.getWindow().getDecorView()).contains("每次购买数量：10-1000"));
        rules.dismiss();

        tap(presale, R.id.ll_share);
        android.app.AlertDialog targets = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the share choices must come out as WechatMoments; the last entry of
        // ShareSDK.shared() holds the params of this share.
        org.robolectric.Shadows.shadowOf(targets).clickOnItem(1);
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.framework.ShareSDK.shared().get(cn.sharesdk.framework.ShareSDK.shared().size() - 1);
        assertEquals("WechatMoments", shared.getPlatform());
        assertEquals("我是周明远，我的时间在秒吧发行了，快来抢购我的时间吧！", shared.getText());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePresaleCountsDownToItsEndAndThenSaysSo() {
        // With the end three seconds ahead, the countdown drops the day part and starts at
        // 00:00:03 or lower.
        server.presale("100003").addProperty("investorSeckillEndTime", String.valueOf(System.currentTimeMillis() + 3000));
        PreSaleActivity presale = openPresale();
        TextView countdown = presale.findViewById(R.id.time_view);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("00:00:0[0-3]"));
        waitUntil("the end", () -> {
            // Advancing the looper 100 ms per poll lets the countdown tick on until it reaches
            // zero and hides itself.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return !countdown.isShown();
        });
        assertEquals("预售已结束，赶快去\n抢购正式发行时间吧～", ((TextView) presale.findViewById(R.id.time_txt)).getText().toString());
    }

    @Test
    public void tooLittleMoneyLeadsToRecharge() {
        // An empty purse cannot pay for 100 seconds, so the confirm button turns into the recharge
        // button and no order is placed.
        PreOrderPayActivity sheet = openOrderSheet(0);
        order(sheet, "100");
        waitUntil("the recharge button", () -> "立即充值".contentEquals(((TextView) sheet.findViewById(R.id.buy_confim)).getText()));
        tap(sheet, R.id.buy_confim);
        assertTrue(next(sheet) instanceof RechargeActivity);
        // No positions shows that the refused order never reached the server.
        assertTrue(server.findUser("13800000031").positions.isEmpty());
    }
}
