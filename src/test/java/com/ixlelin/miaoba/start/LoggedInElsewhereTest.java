/*
 * Simulates the same account logging in on another device. A fresh EMClient logs in with the
 * user's chat credentials while MainActivity is up, and the test waits for the expiry dialog. It
 * then checks four things: the server session is gone, login is cleared from memory and prefs, and
 * the chat client is no longer that user. Tapping 确定 starts LoginActivity with isOther "1" and
 * closes the dialog.
 */
package com.ixlelin.miaoba.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.AppTest;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.utils.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerState;

/** The same user logs in on another device: the app logs out on the server and here and says so. */
public class LoggedInElsewhereTest extends AppTest {
    /** The main screen is reached through the splash, which loads the price types its Price tab shows. */
    @Before
    public void startThroughTheSplash() {
        Start.launch();
    }

    @Test
    public void loginOnAnotherDeviceLogsOutAndOffersTheLoginScreen() {
        ServerState.User user = logIn("13900000006", "pass1234");
        // The session id is kept so the server can later be asked whether it still knows it.
        String session = MyApplication.getInstance().getLoginModel().getOBJECT().getSessionId();
        Robolectric.buildActivity(MainActivity.class).setup();

        // A second client logging in with the same chat account is what sets off the dialog in the
        // app.
        new EMClient().login(user.easemobId, user.easemobPassword, new ChatSessionTest.Quiet());
        String said = "您的登录信息已过期,为保障账户安全,请重新登录";
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), said) != null);
        // The app has ended the old session on the stub server.
        assertNull(server.userForSession(session));
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertNull(MyApplication.getInstance().getLoginModel());
        // The default "x" tells a missing key from a stored empty string; getting "" means the key
        // was overwritten with an empty value.
        assertEquals("", PrefsUtils.INSTANCE.get("loginModel", "x"));
        assertEquals("", PrefsUtils.INSTANCE.get("userTel", "x"));
        // This passes if the chat client was never logged in, or is logged in as some other
        // account.
        assertFalse(EMClient.getInstance().isLoggedInBefore() && user.easemobId.equals(EMClient.getInstance().getCurrentUser()));

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView ok = (TextView) find(dialog.getWindow().getDecorView(), "确定");
        ok.performClick();
        // Idling lets the click's activity start be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra("isOther"));
        assertEquals(MainActivity.class.getName(), login.getStringExtra("fromPager"));
        assertFalse(dialog.isShowing());
    }
}
