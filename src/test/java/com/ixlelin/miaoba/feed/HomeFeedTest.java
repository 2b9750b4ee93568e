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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** 首页 (the home feed, page 4 of the main screen) and the pages its taps open. */
public class HomeFeedTest extends ChatScreens {

    @Test
    public void theFeedShowsTheServersHomeAndItsAdOnlyOnce() {
        MainActivity main = openHome(null);
        waitUntil("the home data", () -> visibleText(main).contains("秒吧，交易达人的时间"));
        waitUntil("the ad", () -> shadowOf(main).peekNextStartedActivity() != null);
        AdDialogActivity ad = next(main);
        ad.findViewById(R.id.ad_image).performClick();
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfig.baseUrl + "html/activity.html?id=1", page.getStringExtra("roadlineThemeUrl"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(AppConfig.baseUrl + "html/activity.html?id=1",
                shadowOf(find(web.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the home data again", () -> visibleText(again).contains("秒吧，交易达人的时间"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aNoticeOpensItsScreenAndTheNotifyIconAsksALoggedOutUserToLogIn() {
        com.google.gson.JsonObject unknown = new com.google.gson.JsonObject();
        unknown.addProperty("title", "未知类型的通知");
        unknown.addProperty("dateStr", "01-05");
        unknown.addProperty("isClick", false);
        unknown.addProperty("dataType", "9");
        server.dataList("notices").add(unknown);
        MainActivity main = openHome(null);
        waitUntil("the notices", () -> find(main.getWindow().getDecorView(), "新秀赵小雨入驻-01-06") != null);
        forgetStarted();
        find(main.getWindow().getDecorView(), "新秀赵小雨入驻-01-06").performClick();
        NoticeScrollActivity notices = next(main);
        tapRow(notices.findViewById(R.id.notice_list), "新秀赵小雨入驻");
        Intent person = shadowOf(notices).getNextStartedActivity();
        assertEquals(NewPersonActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("200001", person.getStringExtra("code"));
        tapRow(notices.findViewById(R.id.notice_list), "未知类型的通知");
        assertNull(shadowOf(notices).getNextStartedActivity());

        main.findViewById(R.id.notify_image).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), login.getStringExtra("fromPager"));
    }

    @Test
    public void theGiftPageGetsTheSessionOnceAndItsAppLinksOpenScreens() {
        MainActivity main = openHome("13900000041");
        waitUntil("the gift", () -> main.findViewById(R.id.gift_image).isShown());
        forgetStarted();
        main.findViewById(R.id.gift_image).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<InformationWebViewActivity> controller = Robolectric.buildActivity(InformationWebViewActivity.class, intent).setup();
        android.webkit.WebView web = find(controller.get().getWindow().getDecorView(), android.webkit.WebView.class);
        String sid = MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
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
        MainActivity main = openHome("13900000042");
        com.hyphenate.chat.EMClient other = otherMember("friend42", GROUP);
        waitUntil("the gift", () -> main.findViewById(R.id.gift_image).isShown());
        forgetStarted();
        main.findViewById(R.id.gift_image).performClick();
        InformationWebViewActivity page = next(main);
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://miaoba/share?link=" + AppConfig.baseUrl + "html/gift.html&title=新人礼包");
        android.app.AlertDialog targets = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(targets).getItems();
        assertEquals("群聊", items[items.length - 1].toString());
        shadowOf(targets).clickOnItem(items.length - 1);
        com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity groups = next(page);
        tapRow(groups.findViewById(R.id.group_list), "秒吧官方群");
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "发送");
        waitUntil("the card", () -> other.chatManager().getConversation(GROUP) != null);
        com.hyphenate.chat.EMMessage card = other.chatManager().getConversation(GROUP).getLastMessage();
        assertEquals("[链接]新人礼包", ((com.hyphenate.chat.EMTextMessageBody) card.getBody()).getMessage());
        assertTrue(card.getStringAttribute(AppConfig.shareUrlKey, "").startsWith(AppConfig.baseUrl + "html/gift.html"));
        assertEquals("分享成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCouponOfMineOpensItsCodeAndRule() {
        MainActivity main = openHome("13900000043");
        ((android.widget.RadioButton) ((ViewGroup) main.findViewById(R.id.main_rgp)).getChildAt(3)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        forgetStarted();
        main.findViewById(R.id.mine_kaquan).performClick();
        Activity coupons = next(main);
        ListView list = coupons.findViewById(R.id.content_view);
        waitUntil("the coupons", () -> rowsText(list).contains("新手红包"));
        tapRow(list, "新手红包");
        Activity detail = next(coupons);
        assertTrue(visibleText(detail), visibleText(detail).contains("券码: HB0001"));
        assertTrue(visibleText(detail).contains("5元"));
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
