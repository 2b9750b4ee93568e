/*
 * Drives the pay-password screens reached through Settings for a user made by user(), then checks
 * the hash the stub server stores after each flow. Each test logs in through openMine, walks
 * Settings to the pay settings row, and types digits on the pay keypad with typeOnKeypad. Steps
 * that wait on a server answer are awaited with waitUntil or waitForToast before the next step.
 * The last test shows that without a pay password the same row skips the manager and opens the set
 * screen.
 */
package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.SettingActivity;
import com.ixlelin.miaoba.ui.activity.money.AccoutManagerActivity;
import com.ixlelin.miaoba.ui.activity.password.InputOldPayPwdActivity;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.password.UpdatePwdActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;

import stubserver.ServerState;

/** The pay password from Settings (Mine tab → 设置 → 支付设置): change it with the old one, or reset it with an SMS code. */
public class PayPasswordTest extends MoneyTest {

    /**
     * Settings needs an idle pass after it opens so its pay row is shown, since tap asserts that
     * the view is visible.
     */
    private AccoutManagerActivity openPaySettings() {
        MainActivity main = openMine();
        main.findViewById(R.id.mine_setting).performClick();
        SettingActivity settings = next(main);
        idle();
        tap(settings, R.id.ll_pay_set);
        return next(settings);
    }

    @Test
    public void changeThePayPasswordWithTheOldOne() {
        ServerState.User user = user("0", true);
        AccoutManagerActivity manager = openPaySettings();
        tap(manager, R.id.linear_pwd_one);
        InputOldPayPwdActivity old = next(manager);
        typeOnKeypad(old, PAY_PASSWORD);
        // Checking the old password is a server round trip, so the new-password screen starts only
        // once that answer arrives.
        waitUntil("the new password screen", () -> shadowOf(old).peekNextStartedActivity() != null);
        UpdatePwdActivity update = next(old);
        // The first six digits switch the title to the confirm prompt; the second, matching entry
        // is what saves.
        typeOnKeypad(update, "112233");
        assertEquals("请再次输入新支付密码", text(update, R.id.pay_title));
        typeOnKeypad(update, "112233");
        waitForToast("修改成功");
        assertEquals(Md5Utils.MD5("112233"), user.payPassword);
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        ServerState.User user = user("0", true);
        AccoutManagerActivity manager = openPaySettings();
        tap(manager, R.id.linear_pwd_one);
        InputOldPayPwdActivity old = next(manager);
        typeOnKeypad(old, "999999");
        waitForToast("支付密码错误");
        assertNull(shadowOf(old).getNextStartedActivity());
        // A refused password leaves the keypad field empty for a fresh try and the stored hash
        // unchanged.
        assertEquals("", text(old, R.id.PayEditText_pay));
        assertEquals(Md5Utils.MD5(PAY_PASSWORD), user.payPassword);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        ServerState.User user = user("0", true);
        AccoutManagerActivity manager = openPaySettings();
        tap(manager, R.id.linear_pwd_two);
        PayPwdForgetActivity forget = next(manager);
        // TEL 13800001111 is shown with its middle four digits masked, as 138****1111.
        assertEquals("验证码将发送至138****1111", text(forget, R.id.forget_phone));
        tap(forget, R.id.send_messagebtn);
        waitForToast("发送短信成功");
        ((EditText) forget.findViewById(R.id.edit_yan)).setText("12");
        tap(forget, R.id.commit_btn);
        // A two-digit code is refused on the screen before any server call, so the toast is read
        // at once.
        assertEquals("验证码为6位", toast());
        ((EditText) forget.findViewById(R.id.edit_yan)).setText(server.lastSmsCode(TEL));
        tap(forget, R.id.commit_btn);
        waitUntil("the set password screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        SetPayPasswordActivity set = next(forget);
        typeOnKeypad(set, "445566");
        typeOnKeypad(set, "445566");
        waitForToast("支付密码设置成功");
        assertEquals(Md5Utils.MD5("445566"), user.payPassword);
    }

    @Test
    public void withoutAPayPasswordSettingsAsksToSetOne() {
        user("0", false);
        MainActivity main = openMine();
        main.findViewById(R.id.mine_setting).performClick();
        SettingActivity settings = next(main);
        idle();
        tap(settings, R.id.ll_pay_set);
        assertTrue(next(settings) instanceof SetPayPasswordActivity);
    }
}
