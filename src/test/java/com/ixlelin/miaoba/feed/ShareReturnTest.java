/*
 * Drives NewsWebViewActivity and WXEntryActivity under Robolectric to check the share flow out of
 * the app and the handling of requests coming back from WeChat. The first test opens the news page
 * with the intent extras a caller passes, checks its title and loaded URL, taps share, picks the
 * first target in the dialog and reads the newest recorded ShareParams. The second test builds
 * WeChat SDK request objects, writes them into intent extras with toBundle, and launches the entry
 * activity with them.
 */
package com.ixlelin.miaoba.feed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;
import com.ixlelin.miaoba.ui.activity.webview.NewsWebViewActivity;
import com.ixlelin.miaoba.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/** A news page (as the quote detail's news list opens it) shared to WeChat, and WeChat coming back to the app. */
public class ShareReturnTest extends AppTest {

    @Test
    public void aNewsPageLoadsAndIsSharedToTheTargetPicked() {
        // The id query makes the URL specific, so the loaded-URL and shared-URL checks show the
        // extra passes through unchanged.
        String url = AppConfig.baseUrl + "html/news.html?id=7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebViewActivity.class)
                .putExtra("roadlineThemeUrl", url).putExtra("roadlineThemeTitle", "新闻");
        // setup() runs create, start and resume, so the title is set and the WebView has loaded
        // before the asserts run.
        NewsWebViewActivity page = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get();
        assertEquals("新闻", ((TextView) page.findViewById(R.id.webview_title)).getText().toString());
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.recomend_webview)).getLastLoadedUrl());

        page.findViewById(R.id.ll_share).performClick();
        // The share tap is expected to show an AlertDialog whose item list holds the targets, "微信"
        // first and "群聊" last.
        android.app.AlertDialog targets = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(targets).getItems();
        assertEquals("微信", items[0].toString());
        assertEquals("群聊", items[items.length - 1].toString());
        // No looper idling follows the pick, so the share and its toast must happen synchronously
        // within the click.
        shadowOf(targets).clickOnItem(0);
        // ShareSDK.shared() is read as a list of share params, the newest last, so the size()-1
        // index picks the share this click made.
        Platform.ShareParams shared = ShareSDK.shared().get(ShareSDK.shared().size() - 1);
        assertEquals("Wechat", shared.getPlatform());
        assertEquals("新闻", shared.getText());
        assertEquals(url, shared.getUrl());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatShowingAMessageToastsItsInfoAndAskingForOneBringsTheAppForward() {
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        // The extInfo string is the only content; the toast below must show it unchanged.
        show.message = new WXMediaMessage(new WXAppExtendObject("code=100003", (String) null));
        Bundle extras = new Bundle();
        // toBundle writes the request in the form the entry activity reads back from its intent
        // extras.
        show.toBundle(extras);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)).setup().get();
        assertEquals("code=100003", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // A show request only toasts and finishes; no other screen is started.
        assertNull(shadowOf(entry).getNextStartedActivity());

        // A bare GetMessageFromWX request with no fields set, so only its type drives the outcome.
        GetMessageFromWX.Req get = new GetMessageFromWX.Req();
        Bundle asked = new Bundle();
        get.toBundle(asked);
        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(asked)).setup().get();
        // getNextStartedActivity consumes the queued intent, unlike peekNextStartedActivity.
        Intent launch = shadowOf(again).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
