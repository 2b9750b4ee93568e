/*
 * Tests the mine tab of the main screen, and the pages it and the settings screen open, against
 * the test server's user records. Each test first makes a logged-in trader with Screens.trader, or
 * none for the logged-out case. mineTab then starts the main screen, selects the tab and returns
 * the fragment's view. The view and the main controller stored in the main field are shared by the
 * later taps and by next/startedBy. Server replies come back asynchronously, so results are polled
 * with waitUntil. Toasts are read with ShadowToast, and state is checked both on screen and in the
 * server's user object.
 */
package com.ixlelin.miaoba.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.trade.ScreenTest;
import com.ixlelin.miaoba.trade.Screens;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.SetMiaoActivity;
import com.ixlelin.miaoba.ui.activity.main.SettingActivity;
import com.ixlelin.miaoba.ui.fragment.MineFragment;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;
import com.ixlelin.miaoba.utils.PrefsUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The mine tab of the main screen and the settings it opens. */
public class MineTest extends ScreenTest {

    /**
     * Set by mineTab. Tests read it to learn which screen the tab's buttons started, and
     * logoutClearsTheLoginAndTheTabShowsLoggedOut pauses and resumes it.
     */
    private ActivityController<MainActivity> main;

    /** The app started from its launcher by a returning user, and the mine tab tapped. */
    private View mineTab() {
        main = Screens.mainScreen();
        // The fourth child of the bottom RadioGroup is the mine tab. The main looper is idled
        // after the tap so the tab switch finishes before the fragment is looked up.
        tap(((RadioGroup) main.get().findViewById(R.id.main_rgp)).getChildAt(3));
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.fragment(main.get(), MineFragment.class).getView();
    }

    /**
     * Reads a TextView's current text as a String; it throws ClassCastException if the id names
     * some other kind of view.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsTheProfileAndTotalWorth() {
        ServerState.User user = Screens.trader(this, server, "13933330001", "1000");
        user.userName = "小秒";
        server.placeOrder(user, "100003", true, new BigDecimal("6.20"), 20);
        View page = mineTab();
        // The worth arrives from the server, so it is polled. The second figure, 124.00, is the
        // order's 20 × 6.20, and one holding gives a count of "1".
        waitUntil("the worth", () -> "999.63".equals(text(page, R.id.tv_person_value)));
        assertEquals("124.00", text(page, R.id.total_time_value));
        assertEquals("1", text(page, R.id.buy_person_num));
        assertEquals(View.GONE, page.findViewById(R.id.tv_notlogin).getVisibility());
    }

    @Test
    public void nicknameChangeIsSaved() {
        ServerState.User user = Screens.trader(this, server, "13933330002", "0");
        user.userName = "小秒";
        View page = mineTab();
        // The same image toggles edit mode: the first tap opens the name field and the second
        // saves it.
        tap(page.findViewById(R.id.iv_name_img));
        ((EditText) page.findViewById(R.id.ed_name)).setText("大秒");
        tap(page.findViewById(R.id.iv_name_img));
        waitUntil("设置成功", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("大秒", user.userName);
        assertEquals("大秒", text(page, R.id.tv_person_name));

        tap(page.findViewById(R.id.iv_name_img));
        ((EditText) page.findViewById(R.id.ed_name)).setText("  ");
        // A name of blank spaces is refused locally: the toast appears at once and the server's
        // name stays "大秒".
        tap(page.findViewById(R.id.iv_name_img));
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("大秒", user.userName);
    }

    @Test
    public void logoutClearsTheLoginAndTheTabShowsLoggedOut() {
        Screens.trader(this, server, "13933330003", "1000").userName = "小秒";
        View page = mineTab();
        // Both the name and a non-empty worth must show first; otherwise the later check that
        // neither is shown would pass trivially.
        waitUntil("the name and worth", () -> visibleText(page).contains("小秒") && text(page, R.id.tv_person_value).length() > 0);
        String worth = text(page, R.id.tv_person_value);
        tap(page.findViewById(R.id.mine_setting));
        SettingActivity settings = next(main.get());
        tap(settings.findViewById(R.id.ll_login_out));
        Screens.clickInDialog("确定");
        waitUntil("退出成功", () -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.getInstance().isLoggedIn());
        // The stored phone is read with a default of "x", so "" proves it was cleared to an empty
        // string rather than removed.
        assertEquals("", PrefsUtils.INSTANCE.get("userTel", "x"));
        assertTrue(settings.isFinishing());
        // the chat client is back on the device's own account, which carries the live prices
        assertEquals(server.chatAccount(MyApplication.getInstance().getUuid()).id,
                com.hyphenate.chat.EMClient.getInstance().getCurrentUser());
        // The logged-out state is checked after a pause and resume of the main screen.
        main.pause().resume();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_notlogin).getVisibility());
        String shown = visibleText(page);
        // The worth captured before logout must be gone too, not just the name.
        assertFalse(shown, shown.contains("小秒") || shown.contains(worth));
    }

    @Test
    public void chatNoticesSwitchOffOnTheServer() {
        ServerState.User user = Screens.trader(this, server, "13933330004", "0");
        View page = mineTab();
        tap(page.findViewById(R.id.mine_setting));
        SettingActivity settings = next(main.get());
        tap(settings.findViewById(R.id.ll_miaoshuo_set));
        SetMiaoActivity miao = next(settings);
        com.ixlelin.miaoba.widget.switchbutton.SwitchButton button = (com.ixlelin.miaoba.widget.switchbutton.SwitchButton) miao.findViewById(R.id.switch_button);
        // Notices start switched on, and one tap turns them off.
        assertTrue(button.isChecked());
        tap(button);
        waitUntil("关闭", () -> "关闭".equals(ShadowToast.getTextOfLatestToast()));
        // The server records the off state as miaochatAlertFlag "2".
        assertEquals("2", user.miaochatAlertFlag);
    }

    @Test
    public void accountFiguresAndHoldingsByIssuerOpenFromTheTab() {
        ServerState.User user = Screens.trader(this, server, "13933330005", "1000");
        server.placeOrder(user, "100003", true, new BigDecimal("6.20"), 20);
        View page = mineTab();
        // Same order as in the profile test: 20 × 6.20, with 1000 to start, gives a worth of
        // 999.63.
        waitUntil("the worth", () -> "999.63".equals(text(page, R.id.tv_person_value)));
        tap(page.findViewById(R.id.ll_total_money));
        android.app.Activity account = next(main.get());
        assertEquals("999.63", ((TextView) account.findViewById(R.id.total_worth)).getText().toString());
        tap(page.findViewById(R.id.ll_total_person));
        android.app.Activity stroke = next(main.get());
        android.widget.ListView codes = (android.widget.ListView) stroke.findViewById(R.id.code_list);
        // The holdings list is grouped by issuer, and the order's code 100003 shows as "周明远".
        waitUntil("the holding", () -> Screens.rows(codes).contains("周明远"));
    }

    @Test
    public void aCouponIsClaimedIntoThePurse() {
        ServerState.User user = Screens.trader(this, server, "13933330006", "0");
        View page = mineTab();
        tap(page.findViewById(R.id.mine_kaquan));
        android.app.Activity kaquan = next(main.get());
        android.widget.ListView list = (android.widget.ListView) kaquan.findViewById(R.id.content_view);
        // The adapter is set only once the server answers, so it is checked for null before the
        // rows are read.
        waitUntil("the coupons", () -> list.getAdapter() != null && Screens.rows(list).contains("新手红包"));
        assertTrue(Screens.rows(list), Screens.rows(list).contains("待 领 取"));
        tap(Screens.row(list, 0).findViewById(R.id.red_btn));
        // compareTo is used rather than equals so that 5, 5.0 and 5.00 all match;
        // BigDecimal.equals would compare scale too.
        waitUntil("the purse", () -> user.purse.compareTo(new BigDecimal("5")) == 0);
        waitUntil("the row", () -> Screens.rows(list).contains("已 领 取"));
    }

    @Test
    public void aReferrerIsBoundByNumber() {
        // The referrer exists on the server with number 13800009999. The first attempt uses
        // 13800009998, which differs in the last digit, to get the refusal.
        server.addUser("13800009999", "x", "86").userName = "老王";
        ServerState.User user = Screens.trader(this, server, "13933330007", "0");
        View page = mineTab();
        tap(page.findViewById(R.id.mine_bind));
        Screens.dialogInput("13800009998");
        Screens.clickInDialog("确定");
        waitUntil("the refusal", () -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(page.findViewById(R.id.mine_bind));
        Screens.dialogInput("13800009999");
        Screens.clickInDialog("确定");
        waitUntil("绑定成功", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The binding is stored on the user as brokerNo.
        assertEquals("13800009999", user.brokerNo);
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        Screens.trader(this, server, "13933330008", "0");
        View page = mineTab();
        tap(page.findViewById(R.id.mine_setting));
        SettingActivity settings = next(main.get());
        tap(settings.findViewById(R.id.ll_whatis_sjs));
        android.app.Activity rules = next(settings);
        // The rules page takes its title from the launching Intent's extra, not from its layout.
        assertEquals("秒吧交易规则", rules.getIntent().getStringExtra("roadlineThemeTitle"));
        tap(settings.findViewById(R.id.ll_about_us));
        android.app.Activity findUs = next(settings);
        tap(findUs.findViewById(R.id.ll_about));
        // Both entries open from the same intermediate page, findUs, and next(findUs) returns the
        // screen it started.
        assertEquals("AboutActivity", next(findUs).getClass().getSimpleName());
        tap(findUs.findViewById(R.id.ll_feed));
        assertEquals("FeedUsActivity", next(findUs).getClass().getSimpleName());
    }

    @Test
    public void mineLinksOpenTheirScreens() {
        Screens.trader(this, server, "13933330009", "0");
        View page = mineTab();
        tap(page.findViewById(R.id.mine_order));
        // The booking screen is checked by name only, through startedBy.
        assertEquals("BookingOrderActivity", startedBy(main.get()));
        tap(page.findViewById(R.id.mine_contact));
        android.content.Intent chat = shadowOf(main.get()).getNextStartedActivity();
        assertEquals("OrdinaryChatActivity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The contact row opens a chat with the configured customer key as its userId.
        assertEquals(AppConfig.customerKey, chat.getStringExtra("userId"));
        tap(page.findViewById(R.id.ll_grow_up));
        assertEquals("InformationWebViewActivity", startedBy(main.get()));
        tap(page.findViewById(R.id.mine_help));
        assertTrue(startedBy(main.get()).contains("WebView"));
    }

    @Test
    public void checkForUpdatesSaysNewestOrOffersTheNewVersion() {
        Screens.trader(this, server, "13933330012", "0");
        View page = mineTab();
        tap(page.findViewById(R.id.mine_setting));
        SettingActivity settings = next(main.get());
        tap(settings.findViewById(R.id.ll_check_update));
        waitUntil("最新版本不需要更新", () -> "最新版本不需要更新".equals(ShadowToast.getTextOfLatestToast()));
        // With the server's version current, only the toast appears, and the latest dialog is not
        // the update library's a_2 dialog.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.qiangxi.checkupdatelibrary.b.a_2);

        // The version is raised in the server's data, so the next check must offer an update and
        // show version 9.1.0 in its dialog.
        server.data().getAsJsonObject("appVersion").addProperty("version", "9.1.0");
        tap(settings.findViewById(R.id.ll_check_update));
        waitUntil("the update dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.qiangxi.checkupdatelibrary.b.a_2);
        String text = Screens.dialogText();
        assertTrue(text, text.contains("秒吧有更新啦") && text.contains("9.1.0") && text.contains("修复了一些问题") && text.contains("以后再说"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws Exception {
        Screens.trader(this, server, "13933330013", "0");
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cached)) {
            // 1024 × 1024 = 1,048,576 bytes, exactly 1 MB, so the displayed cache size ends in
            // "MB".
            out.write(new byte[1024 * 1024]);
        }
        View page = mineTab();
        tap(page.findViewById(R.id.mine_setting));
        SettingActivity settings = next(main.get());
        TextView size = settings.findViewById(R.id.cache_size);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("MB"));
        tap(settings.findViewById(R.id.ll_clear_cache));
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // After clearing, the label is recomputed and reads "0.0B".
        assertEquals("0.0B", size.getText().toString());
    }

    @Test
    public void loggedInElsewhereWhileAwayTheMainScreenLogsOut() {
        Screens.trader(this, server, "13933330014", "0");
        // The session is kept so that after the forced logout the test can check that the server
        // no longer knows it.
        String session = MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
        Screens.mainScreen();
        // What the chat connection's handler starts when the account logs in on another device
        // while the app shows no screen.
        Robolectric.buildActivity(MainActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isOffline", "true")).setup();
        // Polled because the dialog comes after the logout reply from the server.
        waitUntil("the dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && Screens.dialogText().contains("您的登录信息已过期,为保障账户安全,请重新登录"));
        // The server no longer maps the old session to any user.
        assertEquals(null, server.userForSession(session));
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertEquals("", PrefsUtils.INSTANCE.get("userTel", "x"));
    }

    @Test
    public void loggedOutTheTabAsksForLogin() {
        View page = mineTab();
        // With no trader created, the tab shows its not-logged-in label, and the coupons row goes
        // to login instead.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_notlogin).getVisibility());
        tap(page.findViewById(R.id.mine_kaquan));
        assertEquals("LoginActivity", startedBy(main.get()));
    }

    private static String startedBy(android.app.Activity activity) {
        // Takes the started screen's short class name and strips everything up to the last dot, so
        // ".ui.activity.login.LoginActivity" becomes "LoginActivity".
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
