/*
 * Checks the home feed of the main screen against the server's home data: the one-time pop-up ad,
 * notices, the gift page and its app: links, sharing a page to a group, coupons, every tappable
 * part of the feed, reload and retry, the new user's packet and the presale button. Most tests
 * open the main screen with openHome, wait for a fixed headline, clear the queue of started
 * screens with forgetStarted, tap a view and then inspect the next started intent. A screen is
 * built from that intent only when the test goes on inside it. The static helpers home, opened and
 * find are also used by CommentTest.
 */
package com.ixlelin.miaoba.feed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.chat.ChatScreens;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.fragment.information.AdDialogActivity;
import com.ixlelin.miaoba.ui.fragment.information.NoticeScrollActivity;

import org.junit.Test;
import stubserver.ServerState;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** 首页 (the home feed, page 4 of the main screen) and the pages its taps open. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows in touch mode, as on a phone
public class HomeFeedTest extends ChatScreens {

    /**
     * The ad starts after the home data arrives, and its image opens a web page for the activity's
     * URL. A second main screen built later in the same run must start nothing, which is what only
     * once means here.
     */
    @Test
    public void theFeedShowsTheServersHomeAndItsAdOnlyOnce() {
        MainActivity main = openHome(null);
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        waitUntil("the ad", () -> shadowOf(main).peekNextStartedActivity() != null);
        AdDialogActivity ad = next(main);
        ad.findViewById(R.id.ad_image).performClick();
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL travels as an extra and is also the one the page's WebView loads.
        assertEquals(AppConfig.baseUrl + "html/activity.html?id=1", page.getStringExtra("roadlineThemeUrl"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(AppConfig.baseUrl + "html/activity.html?id=1",
                shadowOf(find(web.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the home data again", () -> visibleText(again).contains("秒吧，交易达人的时间"));
        // Idling a further second lets any delayed start happen before the test checks that none
        // did.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aNoticeOpensItsScreenAndTheNotifyIconAsksALoggedOutUserToLogIn() {
        server.data().remove("activities"); // no pop-up ad to pass over
        // A notice with data type 9, a type the list does not handle; tapping it must start
        // nothing.
        com.google.gson.JsonObject unknown = new com.google.gson.JsonObject();
        unknown.addProperty("title", "未知类型的通知");
        unknown.addProperty("dateStr", "01-05");
        unknown.addProperty("isClick", false);
        unknown.addProperty("dataType", "9");
        server.dataList("notices").add(unknown);
        MainActivity main = openHome(null);
        // Home notice rows read title, dash, date; this one comes from the starting data.
        waitUntil("the notices", () -> find(main.getWindow().getDecorView(), "新秀赵小雨入驻-01-06") != null);
        forgetStarted();
        find(main.getWindow().getDecorView(), "新秀赵小雨入驻-01-06").performClick();
        NoticeScrollActivity notices = next(main);
        // The new-talent notice opens the person page for the code it carries.
        tapRow(notices.findViewById(R.id.notice_list), "新秀赵小雨入驻");
        Intent person = shadowOf(notices).getNextStartedActivity();
        assertEquals(NewPersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("200001", person.getStringExtra("code"));
        tapRow(notices.findViewById(R.id.notice_list), "未知类型的通知");
        assertNull(shadowOf(notices).getNextStartedActivity());

        // A logged-out user tapping the notify icon is sent to login, which is told the main
        // screen as the place to come back to.
        main.findViewById(R.id.notify_image).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), login.getStringExtra("fromPager"));
    }

    @Test
    public void theGiftPageGetsTheSessionOnceAndItsAppLinksOpenScreens() {
        server.data().remove("activities"); // no pop-up ad to pass over
        MainActivity main = openHome("13900000041");
        // The gift image gets its click listener only once the home data has loaded, so the test
        // waits for that.
        waitUntil("the gift", () -> main.findViewById(R.id.gift_image).hasOnClickListeners());
        forgetStarted();
        main.findViewById(R.id.gift_image).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<InformationWebViewActivity> controller = Robolectric.buildActivity(InformationWebViewActivity.class, intent).setup();
        android.webkit.WebView web = find(controller.get().getWindow().getDecorView(), android.webkit.WebView.class);
        String sid = MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
        // The gift URL gets the platform and the current session id appended. Pausing and resuming
        // must not load a different URL, which the second, identical check shows.
        String expected = AppConfig.baseUrl + "html/gift.html?id=1&from=android&sessionid=" + sid;
        assertEquals(expected, shadowOf(web).getLastLoadedUrl());
        controller.pause().resume();
        assertEquals(expected, shadowOf(web).getLastLoadedUrl());

        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "app://miaoba/open?action=" + NewPersonActivity.class.getName() + "&code=100003&name=周明远"));
        Intent person = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewPersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("100003", person.getStringExtra("code"));
        assertEquals(expected, shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "app://miaoba/setting"));
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertFalse(client.shouldOverrideUrlLoading(web, AppConfig.baseUrl + "html/other.html"));
    }

    @Test
    public void thePageSharedToAGroupArrivesAsItsCard() throws Exception {
        server.data().remove("activities"); // no pop-up ad to pass over
        MainActivity main = openHome("13900000042");
        com.hyphenate.chat.EMClient other = otherMember("friend42", GROUP);
        waitUntil("the gift", () -> main.findViewById(R.id.gift_image).hasOnClickListeners());
        forgetStarted();
        main.findViewById(R.id.gift_image).performClick();
        InformationWebViewActivity page = next(main);
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        // A share link from the page opens a list of targets whose last item is the group chat.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://miaoba/share?link=" + AppConfig.baseUrl + "html/gift.html&title=新人礼包");
        android.app.AlertDialog targets = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(targets).getItems();
        assertEquals("群聊", items[items.length - 1].toString());
        shadowOf(targets).clickOnItem(items.length - 1);
        com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity groups = next(page);
        tapRow(groups.findViewById(R.id.group_list), "秒吧官方群");
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "发送");
        // The other member receives the share as a text message: a link marker followed by the
        // title, with a share URL attribute that points at the page.
        waitUntil("the card", () -> other.chatManager().getConversation(GROUP) != null);
        com.hyphenate.chat.EMMessage card = other.chatManager().getConversation(GROUP).getLastMessage();
        assertEquals("[链接]新人礼包", ((com.hyphenate.chat.EMTextMessageBody) card.getBody()).getMessage());
        assertTrue(card.getStringAttribute(AppConfig.shareUrlKey, "").startsWith(AppConfig.baseUrl + "html/gift.html"));
        waitUntil("the send's answer", () -> "分享成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCouponOfMineOpensItsCodeAndRule() {
        server.data().remove("activities"); // no pop-up ad to pass over
        MainActivity main = openHome("13900000043");
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        ((android.widget.RadioButton) ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        forgetStarted();
        main.findViewById(R.id.mine_kaquan).performClick();
        Activity coupons = next(main);
        ListView list = coupons.findViewById(R.id.content_view);
        waitUntil("the coupons", () -> rowsText(list).contains("新手红包"));
        tapRow(list, "新手红包");
        Activity detail = next(coupons);
        // The whole visible text is the failure message, so a mismatch shows what the screen did
        // display.
        assertTrue(visibleText(detail), visibleText(detail).contains("券码: HB0001"));
        assertTrue(visibleText(detail).contains("5元"));
    }

    /** The home feed's own view (the main screen's other pages use some of the same ids). */
    public static View home(MainActivity main) {
        // Looks through the fragments held by the main screen's support manager for the
        // InformationFragment and returns its root view. The test fails when none is attached, for
        // example before the main screen is set up.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ixlelin.miaoba.ui.fragment.InformationFragment) return f.getView();
        }
        throw new AssertionError("no home feed");
    }

    private static Intent tapped(MainActivity main, View view) {
        // Returns the intent the tap started and fails when there is none. The queue must have
        // been cleared first, or an earlier start would be returned instead.
        view.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String target(Intent intent) {
        // The fully qualified class name, compared against getName values.
        return intent.getComponent().getClassName();
    }

    /**
     * Taps every part of the feed in turn and checks the started screen and its key extra.
     * forgetStarted first drops the ad, so each tap's intent is the next one in the queue.
     */
    @Test
    public void eachPartOfTheFeedOpensItsScreen() {
        MainActivity main = openHome(null);
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        waitUntil("the ad", () -> shadowOf(main).peekNextStartedActivity() != null);
        forgetStarted();
        View home = home(main);
        // The banner's first child is its pager; its two pages come from the server's banners, a
        // web guide and then a quote for a code.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil("the banner pages", () -> pager.getChildCount() == 2);
        Intent guide = tapped(main, pager.getChildAt(0));
        assertEquals(InformationWebViewActivity.class.getName(), target(guide));
        assertEquals(AppConfig.baseUrl + "html/guide.html?id=1", guide.getStringExtra("roadlineThemeUrl"));
        Intent quote = tapped(main, pager.getChildAt(1));
        assertEquals(com.ixlelin.miaoba.ui.activity.main.DetailsActivity.class.getName(), target(quote));
        assertEquals("100001", quote.getStringExtra("code"));

        Intent presale = tapped(main, home.findViewById(R.id.pre_linear));
        assertEquals(NewPersonActivity.class.getName(), target(presale));
        assertEquals("100003", presale.getStringExtra("code"));
        Intent young = tapped(main, ((ViewGroup) home.findViewById(R.id.person_data_linear)).getChildAt(1));
        assertEquals(NewPersonActivity.class.getName(), target(young));
        assertEquals("200002", young.getStringExtra("code"));

        // The third potential card has position 2, which it passes to the detail screen, and its
        // price opens the buy screen for the same code. Its title joins the name and the server's
        // description with a space.
        View card = ((ViewGroup) home.findViewById(R.id.potential_data_linear)).getChildAt(2);
        assertEquals("周明远 " + server.product("100003").get("investorsDescription").getAsString(),
                ((TextView) card.findViewById(R.id.title)).getText().toString());
        Intent potential = tapped(main, card.findViewById(R.id.shop_img));
        assertEquals(com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.PotentialDetailActivity.class.getName(), target(potential));
        assertEquals(2, potential.getIntExtra("pos", -1));
        Intent buy = tapped(main, card.findViewById(R.id.price));
        assertEquals(com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity.class.getName(), target(buy));
        assertEquals("100003", buy.getStringExtra("code"));

        // The first goods row shows its price in seconds and opens the pre-detail screen with its
        // goods id.
        View goods = ((ViewGroup) home.findViewById(R.id.buy_use_data_linear)).getChildAt(0);
        assertEquals("3600秒", ((TextView) goods.findViewById(R.id.price)).getText().toString());
        Intent detail = tapped(main, goods);
        assertEquals(com.ixlelin.miaoba.ui.activity.main.revisionMain.PreDetailActivity.class.getName(), target(detail));
        assertEquals("1", detail.getStringExtra("goodsId"));
        Intent aCase = tapped(main, ((ViewGroup) home.findViewById(R.id.case_data_linear)).getChildAt(0));
        assertEquals(com.ixlelin.miaoba.ui.activity.main.revisionMain.DoWhatActivity.class.getName(), target(aCase));
        assertEquals("1", aCase.getStringExtra("caseId"));

        assertEquals(com.ixlelin.miaoba.ui.young.activity.YoungActivity.class.getName(), target(tapped(main, home.findViewById(R.id.young_image))));
        ListView news = home.findViewById(R.id.content_view);
        tapRow(news, "本周达人交易回顾");
        // Tapping a news row starts its web page with the row's own URL as the extra.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationWebViewActivity.class.getName(), target(page));
        assertEquals("https://news.example/2", page.getStringExtra("roadlineThemeUrl"));
        assertEquals(com.ixlelin.miaoba.ui.activity.main.revisionMain.InformationActivity.class.getName(),
                target(tapped(main, home.findViewById(R.id.load_more_information))));
    }

    /**
     * Sends a pull-down gesture: a press at y 10, a move 390 pixels down to y 400 and a release
     * there, at 0, 10 and 20 ms, which the feed's layout takes as a pull to reload.
     */
    private static void pullDown(View layout) {
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void pullingDownReloadsAndAFailedLoadIsRetried() {
        // Replacing banners with a plain string makes the home load fail, as the retry view shows.
        // The original element is kept so it can be put back.
        com.google.gson.JsonElement banners = server.data().remove("banners");
        server.data().addProperty("banners", "down");
        MainActivity main = openHome(null);
        View home = home(main);
        waitUntil("the retry", () -> find(home, "加载失败，点击重试") != null && find(home, "加载失败，点击重试").isShown());
        assertFalse(visibleText(main).contains("秒吧，交易达人的时间"));
        // Once banners is restored, tapping the retry text loads the home.
        server.data().add("banners", banners);
        find(home, "加载失败，点击重试").performClick();
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        ListView news = home.findViewById(R.id.content_view);
        waitUntil("the news", () -> news.getCount() > 0);
        // After the retry the feed's scroll view must still sit at the top, scroll offset 0.
        assertEquals("the feed stays at its top", 0, find(home, android.widget.ScrollView.class).getScrollY());

        // A pull-down reload picks up the changed headLabel without adding rows: the news count
        // stays the same, so a reload replaces the first page rather than appending to it.
        server.data().addProperty("headLabel", "新的一周");
        int rows = news.getAdapter().getCount();
        pullDown(home.findViewById(R.id.main_view));
        waitUntil("the reloaded home", () -> visibleText(main).contains("新的一周"));
        assertEquals(rows, news.getAdapter().getCount());
    }

    /**
     * The free-fee packet opens after the home loads. Tapping its image claims it on the server,
     * after which its label changes and the close works. A later reload must not start it again.
     */
    @Test
    public void aNewUsersFreeFeePacketOpensOnceAndIsReceived() {
        server.data().remove("activities"); // no pop-up ad to pass over
        MainActivity main = openHome("13900000044");
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        // The opened helper passes over any earlier starts to reach the packet screen.
        Activity packet = opened(main, com.ixlelin.miaoba.ui.fragment.information.MianRedActivity.class);
        assertTrue(visibleText(packet).contains("免手续费红包"));
        packet.findViewById(R.id.ad_image).performClick();
        TextView close = packet.findViewById(R.id.jump_txt);
        waitUntil("the packet", () -> "立即查看".contentEquals(close.getText()));
        assertEquals("领取成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The claim is recorded on the server under this user's id.
        assertTrue(server.chat.freeSpecialTaken.contains(server.findUser("13900000044").userId));
        // Runs the queued main-thread work from the claim before the close is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        close.performClick();
        waitUntil("the packet to close", packet::isFinishing);

        forgetStarted();
        server.data().addProperty("headLabel", "新的一周");
        pullDown(home(main).findViewById(R.id.main_view));
        waitUntil("the reloaded home", () -> visibleText(main).contains("新的一周"));
        // After the reload the home starts nothing, so the claimed packet does not come back.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPresaleNotYetOpenCountsDownAndItsReminderIsSetAndTakenBack() {
        // The presale opens in two hours, so the countdown reads 02:00:00 or 01:59:ss, depending
        // on whether a second has passed before it is read.
        server.presale("100003").addProperty("opensInHours", 2);
        MainActivity main = openHome("13900000045");
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        View home = home(main);
        TextView button = home.findViewById(R.id.prestatus);
        assertEquals("抢购提醒", button.getText().toString());
        String left = ((TextView) home.findViewById(R.id.pre_time)).getText().toString();
        assertTrue(left, left.matches("01:59:\\d\\d|02:00:00"));
        ServerState.User user = server.findUser("13900000045");
        // The reminder toggles: a first tap records the code in the user's presellReminders and
        // relabels the button, and a second tap removes it and restores the first label.
        button.performClick();
        waitUntil("the reminder", () -> "设置成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(user.presellReminders.contains("100003"));
        assertEquals("取消提醒", button.getText().toString());
        button.performClick();
        waitUntil("the reminder taken back", () -> "取消成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(user.presellReminders.contains("100003"));
        assertEquals("抢购提醒", button.getText().toString());
    }

    /**
     * With the starting data the presale is already open, and its button switches the main screen
     * to the second tab, index 1.
     */
    @Test
    public void anOpenPresaleIsBoughtOnTheTradeTab() {
        MainActivity main = openHome("13900000046");
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        TextView button = home(main).findViewById(R.id.prestatus);
        assertEquals("立即抢购", button.getText().toString());
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((android.widget.RadioButton) ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(1)).isChecked());
    }

    /** Builds the screen of the given type that the activity started, passing over others it started before (the ad, the red packet). */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A opened(Activity from, Class<A> type) {
        Intent intent;
        // Takes the started intents one by one until one names the requested type, and fails when
        // they run out. The intents passed over are consumed and cannot be read again.
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search that checks the view itself first and then each child in order. It
     * returns the first view of the type, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
