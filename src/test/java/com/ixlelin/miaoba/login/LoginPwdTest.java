/*
 * Tests LoginPwdActivity as reached through the settings row, once for a user who has a password
 * and wants to change it and once for a user who logged in by SMS and sets a first one. The screen
 * title tells the two modes apart, and the server stub and PrefsUtils show whether the new
 * password took effect.
 */
package com.ixlelin.miaoba.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginPwdActivity;
import com.ixlelin.miaoba.ui.activity.main.SettingActivity;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** LoginPwdActivity from the settings row: change the password (type "1") or set a first one (type "2"). */
public class LoginPwdTest extends LoginScreens {

    private LoginPwdActivity openFromSettings() {
        // Drains every queued started-activity intent so the one read after the settings tap is
        // the intent that tap produced.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens that the login opened are not needed here
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.ll_login_pwd);
        return next(settings);
    }

    private static String text(LoginPwdActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changeThePasswordWithTheSmsCode() {
        logIn(TEL, "old123");
        LoginPwdActivity screen = openFromSettings();
        assertEquals("修改登录密码", text(screen, R.id.title));
        // The phone is shown masked: TEL's first three and last four digits, with the four between
        // replaced by asterisks.
        assertEquals("139****0001", text(screen, R.id.user_phone));

        click(screen, R.id.confirm);
        // Confirm with an empty code is refused locally before the password is checked.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_yan, requestCode(screen, R.id.send_messagebtn, TEL));
        waitForToast("发送短信成功");
        type(screen, R.id.edit_pwd, "new4");
        click(screen, R.id.confirm);
        // "new4" has four characters; the screen requires at least six.
        assertEquals("密码最少6位", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_pwd, "new456");
        click(screen, R.id.confirm);
        waitForToast("修改成功");
        // The server's stored hash is compared ignoring case, while the saved preference must
        // equal Md5Utils output exactly.
        assertTrue(Md5Utils.MD5("new456").equalsIgnoreCase(server.findUser(TEL).userPassword));
        assertEquals(Md5Utils.MD5("new456"), PrefsUtils.INSTANCE.get("userPassword", ""));
    }

    @Test
    public void anSmsLoginUserSetsAFirstPassword() {
        // This user is created by SMS login and has no password, which puts the screen into its
        // set-password mode.
        LoginActivity login = openLogin(null, null);
        smsTab(login);
        type(login, R.id.ed_phone2, TEL);
        type(login, R.id.fast_login_sms_validate, requestCode(login, R.id.fast_login_send_messagebtn, TEL));
        click(login, R.id.login_btn);
        waitForStartedScreen();

        LoginPwdActivity screen = openFromSettings();
        assertEquals("设置登录密码", text(screen, R.id.title));
        type(screen, R.id.edit_yan, requestCode(screen, R.id.send_messagebtn, TEL));
        type(screen, R.id.edit_pwd, "abc123");
        click(screen, R.id.confirm);
        waitForToast("设置成功");
        // A fresh password login with the new password must now be accepted by the server.
        assertNotNull(passwordLogin(TEL, "abc123"));
    }
}
