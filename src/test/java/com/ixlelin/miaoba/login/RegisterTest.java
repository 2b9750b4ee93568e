/*
 * Drives the phone-number account flow: the register screen's first step, then the set-password
 * screen, against a test server whose user records the tests seed and read. stepOne does the
 * shared first step for both the register and the forgotten-password buttons, and returns the
 * password screen. Each test then types the passwords and checks the toast, the screen started
 * next, the stored user and the app's login state. registrationRules runs the local refusals and
 * then the server's refusals in one sequence, reusing the same register screen after each one.
 */
package com.ixlelin.miaoba.login;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.login.RegisterActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.activity.password.SetLoginPwdActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** RegisterActivity and SetLoginPwdActivity: a new account, and a forgotten password. */
public class RegisterTest extends LoginScreens {

    /** Step one from the login screen's button: phone, the code that the server sent, next. */
    private SetLoginPwdActivity stepOne(int button, String title) {
        // The login screen is opened with MainChatActivity's name, and the successful finish of
        // both flows is asserted to land back on that screen.
        LoginActivity login = openLogin(MainChatActivity.class.getName(), null);
        click(login, button);
        RegisterActivity register = next(login);
        assertEquals(title, ((TextView) register.findViewById(R.id.title)).getText().toString());
        // The agreement text must be visible only under the "注册" title, so for "忘记密码" the expected
        // visibility is false.
        assertEquals("注册".equals(title), register.findViewById(R.id.regist_agreement_text).isShown());
        type(register, R.id.regist_edit_phone, TEL);
        // The code typed into the field is the one requestCode returns for TEL, so the server
        // accepts it at step two.
        String code = requestCode(register, R.id.send_messagebtn, TEL);
        type(register, R.id.edit_yan, code);
        click(register, R.id.regster_btn);
        return next(register);
    }

    @Test
    public void registerThenLogInWithTheNewPassword() {
        SetLoginPwdActivity setPwd = stepOne(R.id.regster_btn, "注册");
        type(setPwd, R.id.edit_password, "abc123");
        type(setPwd, R.id.edit_password_confirm, "abc123");
        click(setPwd, R.id.commit_btn);

        Intent back = waitForStartedScreen();
        assertEquals(MainChatActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        ServerState.User user = server.findUser(TEL);
        // The stored password is compared with the MD5 of the typed one ignoring case, so a hex
        // digest in either case matches.
        assertTrue(Md5Utils.MD5("abc123").equalsIgnoreCase(user.userPassword));
        assertEquals("86", user.mobileCountryCode);
        assertTrue(MyApplication.getInstance().isLoggedIn());

        // Logging in again with the new password shows the account works beyond the session that
        // registration opened.
        assertNotNull(passwordLogin(TEL, "abc123"));
        assertEquals(TEL, MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel());
    }

    @Test
    public void registrationRules() {
        LoginActivity login = openLogin(null, null);
        click(login, R.id.regster_btn);
        RegisterActivity register = next(login);
        click(register, R.id.send_messagebtn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.regist_edit_phone, TEL);
        type(register, R.id.edit_yan, "123");
        click(register, R.id.regster_btn);
        // "123" is refused before the next screen opens, because the code must have six digits.
        assertEquals("验证码为6位", ShadowToast.getTextOfLatestToast());

        // a code the server never sent is refused at step two; the two passwords must match
        type(register, R.id.edit_yan, "123456");
        // "123456" has six digits, so it passes the local check and the password screen opens; the
        // refusal only comes once the commit reaches the server.
        click(register, R.id.regster_btn);
        SetLoginPwdActivity setPwd = next(register);
        type(setPwd, R.id.edit_password, "abc123");
        type(setPwd, R.id.edit_password_confirm, "abc124");
        click(setPwd, R.id.commit_btn);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.edit_password_confirm, "abc123");
        click(setPwd, R.id.commit_btn);
        waitForToast("验证码错误");
        // After the wrong-code refusal, the server holds no user for TEL.
        assertNull(server.findUser(TEL));

        // a phone that already has an account
        server.addUser("13900000002", Md5Utils.MD5("abc123"), "86");
        // The register screen is still open beneath the password screen, so the test types into it
        // again.
        type(register, R.id.regist_edit_phone, "13900000002");
        type(register, R.id.edit_yan, requestCode(register, R.id.send_messagebtn, "13900000002"));
        click(register, R.id.regster_btn);
        SetLoginPwdActivity again = next(register);
        type(again, R.id.edit_password, "abc123");
        type(again, R.id.edit_password_confirm, "abc123");
        click(again, R.id.commit_btn);
        // The code and passwords are both right here, so the only reason left for the server's
        // refusal is that the number already exists.
        waitForToast("该手机号已注册");
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        server.addUser(TEL, Md5Utils.MD5("old123"), "86");
        SetLoginPwdActivity setPwd = stepOne(R.id.forget_btn, "忘记密码");
        type(setPwd, R.id.edit_password, "new456");
        type(setPwd, R.id.edit_password_confirm, "new456");
        click(setPwd, R.id.commit_btn);

        Intent back = waitForStartedScreen();
        assertEquals(MainChatActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The old password now fails: passwordLogin yields null and the toast says the phone or
        // password is wrong.
        assertNull(passwordLogin(TEL, "old123"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        Intent main = passwordLogin(TEL, "new456");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
