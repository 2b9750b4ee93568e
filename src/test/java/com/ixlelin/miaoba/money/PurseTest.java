/*
 * Opens the purse with openPurse for a user with or without a pay password. It checks the shown
 * figures, that the withdraw button leads to the set-password screen until a password exists, and
 * the pay keypad's entry rules. The password flow ends on the hash the stub server stores;
 * comeBack then resumes the purse so it reloads its pay state.
 */
package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.money.WithDrawActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.young.activity.AllDesposActivity;
import com.ixlelin.miaoba.utils.Md5Utils;

import org.junit.Test;

import stubserver.ServerState;

/** The purse (Mine tab → 钱包管理): its figures, and its buttons open only once a pay password is set. */
public class PurseTest extends MoneyTest {

    @Test
    public void purseShowsFiguresAndAsksForAPayPasswordFirst() {
        ServerState.User user = user("250.5", false);
        MoneyManagerActivity purse = openPurse();
        // A purse of 250.5 is shown with two decimals, as 250.50, in both the total and the usable
        // figure.
        assertEquals("250.50", text(purse, R.id.price_number));
        assertEquals("250.50", text(purse, R.id.canuse_number));
        assertEquals(View.VISIBLE, purse.findViewById(R.id.set_pay_pwd).getVisibility());

        tap(purse, R.id.price_withdraw_cash);
        assertEquals("请设置支付密码", toast());
        SetPayPasswordActivity set = next(purse);
        assertEquals("请设置6位数字支付密码", text(set, R.id.pay_title));
        typeOnKeypad(set, "246810");
        assertEquals("请再次输入支付密码", text(set, R.id.pay_title));
        typeOnKeypad(set, "246810");
        waitForToast("支付密码设置成功");
        assertEquals(Md5Utils.MD5("246810"), user.payPassword);
        assertTrue(set.isFinishing());

        // Back on the purse: the row is gone and the buttons open their screens.
        comeBack(purse);
        // The set-password row hides only once the resumed purse has the new state, so the buttons
        // are tried after that.
        waitUntil("the fresh pay state", () -> purse.findViewById(R.id.set_pay_pwd).getVisibility() == View.GONE);
        tap(purse, R.id.price_recharge);
        assertTrue(next(purse) instanceof RechargeActivity);
        tap(purse, R.id.price_withdraw_cash);
        assertTrue(next(purse) instanceof WithDrawActivity);
        tap(purse, R.id.depository_linear);
        assertTrue(next(purse) instanceof AllDesposActivity);
    }

    @Test
    public void twoDifferentEntriesSetNoPassword() {
        ServerState.User user = user("0", false);
        MoneyManagerActivity purse = openPurse();
        tap(purse, R.id.set_pay_pwd);
        SetPayPasswordActivity set = next(purse);
        typeOnKeypad(set, "111111");
        typeOnKeypad(set, "222222");
        // Mismatched entries reset the screen to the first prompt, keep it open and store nothing.
        assertEquals("两次输入的密码不一致", toast());
        assertEquals("请设置6位数字支付密码", text(set, R.id.pay_title));
        assertEquals("", user.payPassword);
        assertFalse(set.isFinishing());
    }

    @Test
    public void keypadDeleteKeyTakesTheLastDigitAndBlankKeyTypesNothing() {
        user("0", false);
        MoneyManagerActivity purse = openPurse();
        tap(purse, R.id.set_pay_pwd);
        SetPayPasswordActivity set = next(purse);
        // Digits 1, 2 and 3 are keys 0 to 2 of the first row. The fourth row holds the blank key
        // at child 0 and delete at child 2, so 123, minus one digit, plus nothing, leaves 12.
        typeOnKeypad(set, "123");
        android.view.ViewGroup lastRow = (android.view.ViewGroup) ((android.view.ViewGroup) set.findViewById(R.id.Keyboard_pay)).getChildAt(3);
        lastRow.getChildAt(2).performClick();   // 删除
        lastRow.getChildAt(0).performClick();   // blank key
        assertEquals("12", text(set, R.id.PayEditText_pay));
    }
}
