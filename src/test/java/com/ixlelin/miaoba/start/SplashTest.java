/*
 * Tests SplashActivity, the launcher screen. A guest launch starts HXChatService, loads the tab
 * and sort-type lists into AppConfig, shows the start image, and reports the push id with no
 * owner. Running the started services then logs the chat client into the device's chat-room
 * account. A saved login is restored with the push id reported for the user. Back is ignored, and
 * tapping the ring opens the guide at once with nothing more started later.
 */
package com.ixlelin.miaoba.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.chat.HXChatService;
import com.ixlelin.miaoba.ui.activity.start.GuideActivity;
import com.ixlelin.miaoba.ui.activity.start.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import stubserver.ServerState;

/** The launcher screen: price types, start image, chat service, saved login, countdown ring. */
public class SplashTest extends AppTest {
    @Test
    public void splashLoadsPriceTypesStartsChatServiceAndReportsPushIdOfGuest() {
        // Both lists are emptied first, so the wait below only passes once the splash has filled
        // them again.
        AppConfig.sortTypeNames = new String[0];
        AppConfig.tabNames = new String[0];
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Peeking leaves the service queued, so runStartedServices can still run it later.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertEquals(HXChatService.class.getName(), service.getComponent().getClassName());
        // Four tab names and five sort names are expected, while only three sort codes come back.
        waitUntil("the price types", () -> AppConfig.tabNames.length == 4 && AppConfig.sortTypeNames.length == 5);
        assertEquals(Arrays.asList("自选", "全部", "名人", "达人", "新秀"), Arrays.asList(AppConfig.sortTypeNames));
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(AppConfig.sortTypeCodes));
        assertEquals(Arrays.asList("热门", "美食", "旅行", "运动"), Arrays.asList(AppConfig.tabNames));
        assertEquals(Arrays.asList("0", "1", "2", "3"), Arrays.asList(AppConfig.tabCodes));
        ImageView startImage = (ImageView) splash.findViewById(R.id.app_start_image);
        waitUntil("the start image", () -> startImage.getDrawable() != null);
        String pushId = JPushInterface.getRegistrationID(splash);
        // An empty owner means the push id was reported with no user, that is, as a guest.
        waitUntil("the push id", () -> "".equals(server.pushIdOwner(pushId)));
        assertFalse(MyApplication.getInstance().isLoggedIn());

        // Running the queued services, the chat service among them, is what sets up the device's
        // chat-room account.
        runStartedServices();
        String uuid = MyApplication.getInstance().getUuid();
        ServerState.ChatAccount device = server.chatAccount(uuid);
        waitUntil("the chat-room account", () -> MyApplication.getInstance().getRegistDexHxModel() != null);
        // The chat-room id the app stores is the account the server keyed by the device uuid.
        assertEquals(device.id, MyApplication.getInstance().getRegistDexHxModel().getOBJECT().getChatroomsEasemobId());
        assertEquals(device.id, EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void savedLoginIsRestoredWithoutReportingAGuestPushId() {
        ServerState.User user = logIn("13900000001", "pass1234");
        // a new process: the saved login stays, the memory does not
        MyApplication.getInstance().setLoggedIn(false);
        MyApplication.getInstance().setLoginModel(null);
        SplashActivity splash = Start.launch();
        assertTrue(MyApplication.getInstance().isLoggedIn());
        assertEquals(user.userId, MyApplication.getInstance().getLoginModel().getOBJECT().getUserId());
        // A non-empty owner means the push id was reported with the restored user.
        assertNotEquals("", server.pushIdOwner(JPushInterface.getRegistrationID(splash)));
    }

    @Test
    public void ringTapSkipsTheCountdownAndBackIsIgnored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both the down and up events of Back are sent; the splash neither finishes nor starts
        // anything.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.tv_red_skip).performClick();
        // No launch has run before, so skipping leads to the guide.
        assertTrue(next(splash) instanceof GuideActivity);
        assertTrue(splash.isFinishing());
        // the stopped ring opens nothing more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
