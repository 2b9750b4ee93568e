/*
 * Tests LoginActivity against the stub server: password login, local input checks and server
 * refusals, the extra SMS step for a device the user has not used before, SMS login, and the back
 * button. Successful logins are checked through MyApplication's login state, the values saved in
 * PrefsUtils, EMClient's current user and the screen started next. The fromPager extra names the
 * screen to return to, and isOther changes what back does.
 */
package com.ixlelin.miaoba.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.ServerState;

/** LoginActivity: the password tab, the SMS tab, a new device, and leaving the screen. */
public class LoginTest extends LoginScreens {

    @Test
    public void passwordLoginSavesTheUserAndReturnsToTheScreenItCameFrom() {
        // The server stores the MD5 of the plain password; "86" is the user's country code.
        ServerState.User user = server.addUser(TEL, Md5Utils.MD5("abc123"), "86");
        // fromPager names MainChatActivity, so a successful login must return there rather than to
        // MainActivity.
        LoginActivity login = openLogin(MainChatActivity.class.getName(), null);
        type(login, R.id.ed_phone, TEL);
        type(login, R.id.ed_password, "abc123");
        click(login, R.id.login_btn);

        Intent back = waitForStartedScreen();
        assertEquals(MainChatActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(MyApplication.getInstance().isLoggedIn());
        assertEquals(TEL, MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel());
        assertEquals(TEL, PrefsUtils.INSTANCE.get("userTel", ""));
        assertEquals(user.userId, PrefsUtils.INSTANCE.get("userId", ""));
        // A password login also signs the chat client in as the user's easemobId.
        assertEquals(user.easemobId, EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        server.addUser(TEL, Md5Utils.MD5("abc123"), "86");
        LoginActivity login = openLogin(null, null);
        // The empty-phone and short-password checks run in the click itself, in that order, so
        // their toasts are read without waiting.
        click(login, R.id.login_btn);
        assertEquals("手机号为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ed_phone, TEL);
        click(login, R.id.login_btn);
        assertEquals("密码最少6位", ShadowToast.getTextOfLatestToast());

        type(login, R.id.ed_password, "abc999");
        click(login, R.id.login_btn);
        // A wrong password is refused by the server asynchronously, so the test waits for the
        // toast.
        waitForToast("手机号或密码错误");
        assertFalse(MyApplication.getInstance().isLoggedIn());
        // peek leaves the queue untouched; null means no screen was opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A number the server doesn't know yields null from passwordLogin and its own toast.
        assertNull(passwordLogin("13900000999", "abc123"));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewDeviceMustTypeTheSmsCode() {
        ServerState.User user = server.addUser(TEL, Md5Utils.MD5("abc123"), "86");
        // The user already has a different device, so this app's uuid is new to the server and it
        // asks for an SMS code.
        user.devices.add("another-phone");
        LoginActivity login = openLogin(null, null);
        type(login, R.id.ed_phone, TEL);
        type(login, R.id.ed_password, "abc123");
        assertFalse(login.findViewById(R.id.zh_login_sms_validate).isShown());
        click(login, R.id.login_btn);
        TextView resend = login.findViewById(R.id.zh_login_send_messagebtn);
        // A countdown text of digits followed by "秒" on the resend button shows the server sent a
        // code and the code field is now in use.
        waitUntil("the code's countdown", () -> resend.getText().toString().matches("\\d+秒"));
        assertTrue(login.findViewById(R.id.zh_login_sms_validate).isShown());
        assertFalse(MyApplication.getInstance().isLoggedIn());
        String code = server.lastSmsCode(TEL);
        assertNotNull(code);

        click(login, R.id.login_btn);
        // A second tap without the code is refused locally with "请输入验证码".
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.zh_login_sms_validate, code);
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), waitForStartedScreen().getComponent().getClassName());
        assertTrue(MyApplication.getInstance().isLoggedIn());
        // After a successful code login, the app's uuid is added to the user's known devices.
        assertTrue(user.devices.contains(MyApplication.getInstance().getUuid()));
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        LoginActivity login = openLogin(null, null);
        smsTab(login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.fast_login).getVisibility());
        assertFalse(login.findViewById(R.id.ed_password).isShown());
        type(login, R.id.ed_phone2, TEL);
        String code = requestCode(login, R.id.fast_login_send_messagebtn, TEL);
        waitForToast("发送短信成功");
        // After two simulated seconds the countdown must read a two-digit number in the fifties.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView send = login.findViewById(R.id.fast_login_send_messagebtn);
        assertTrue(send.getText().toString(), send.getText().toString().matches("5\\d秒"));

        // Chooses a code guaranteed to differ from the real one, so the server must answer with a
        // code error.
        type(login, R.id.fast_login_sms_validate, "000000".equals(code) ? "111111" : "000000");
        click(login, R.id.login_btn);
        waitForToast("验证码错误");
        assertFalse(MyApplication.getInstance().isLoggedIn());

        type(login, R.id.fast_login_sms_validate, code);
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), waitForStartedScreen().getComponent().getClassName());
        assertEquals(TEL, PrefsUtils.INSTANCE.get("userTel", ""));
        assertEquals(TEL, MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel());
        // No user was added beforehand, so the SMS login itself made the server create one.
        assertNotNull(server.findUser(TEL));
    }

    @Test
    public void backFromAnExpiredLoginGoesToTheMainScreen() {
        // isOther "1" makes back start MainActivity instead of only closing the screen.
        LoginActivity expired = openLogin(MainActivity.class.getName(), "1");
        click(expired, R.id.ll_backimg);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Lets the main thread's posted work run for a second before checking the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(expired.isFinishing());

        LoginActivity plain = openLogin(MainActivity.class.getName(), null);
        click(plain, R.id.ll_backimg);
        assertTrue(plain.isFinishing());
        // Without isOther, back finishes the screen and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
