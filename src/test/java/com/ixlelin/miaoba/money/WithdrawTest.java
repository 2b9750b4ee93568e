/*
 * Drives the withdraw flow from the purse through Robolectric against the stub server: the
 * withdraw screen takes an amount, the confirm screen takes the pay password on its keypad, and
 * the SMS screen sends and checks a code before the server moves money. Each test first builds the
 * user, and usually a default card, in ServerState, then opens the screens that read them.
 * Outcomes are checked twice: in the text the screens show and in the server user's purse and
 * records. The failure tests check that nothing changed on the server and that no further screen
 * was started.
 */
package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.PayPwdConfimActivity;
import com.ixlelin.miaoba.ui.activity.money.WithDrawActivity;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.activity.password.WithDrawSmsCodeActivity;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.ServerState;

/** Withdraw (purse → 提现): amount against what may be withdrawn, the pay password on the keypad, the SMS code; the server moves the money. */
public class WithdrawTest extends MoneyTest {

    /**
     * Goes purse → withdraw and waits until the withdrawable-amount line has loaded, so callers
     * can read the card and amount fields at once.
     */
    private WithDrawActivity openWithdraw() {
        MoneyManagerActivity purse = openPurse();
        tap(purse, R.id.price_withdraw_cash);
        final WithDrawActivity withdraw = next(purse);
        waitUntil("the withdrawable amount", () -> text(withdraw, R.id.can_withdraw_money).startsWith("可提现金额"));
        return withdraw;
    }

    /**
     * Setting the text is enough to update the fee and limit lines, as the assertions straight
     * after each call show.
     */
    private static void typeAmount(WithDrawActivity withdraw, String amount) {
        ((EditText) withdraw.findViewById(R.id.withdrawcash_edit)).setText(amount);
    }

    @Test
    public void withdrawMovesTheMoneyToTheDefaultCard() {
        ServerState.User user = user("300", true);
        JsonObject card = card(user, "6222020000001234", "3", true);
        // Set on the server user before the screen opens; with it, an amount of 120 gives the fee
        // line of 0.20 checked below.
        user.freeQuota = new BigDecimal("100");
        WithDrawActivity withdraw = openWithdraw();
        assertEquals("可提现金额300.00元", text(withdraw, R.id.can_withdraw_money));
        assertEquals("中国工商银行", text(withdraw, R.id.bank_type));
        assertEquals("6222020000001234", text(withdraw, R.id.account_number));

        typeAmount(withdraw, "120");
        assertEquals("手续费:0.20元", text(withdraw, R.id.other_monery));
        tap(withdraw, R.id.withdrawcash_button);
        PayPwdConfimActivity confirm = next(withdraw);
        // The confirm line repeats the amount with two decimals and the same fee text as the
        // withdraw screen.
        assertEquals("提现金额120.00,手续费:0.20元", text(confirm, R.id.withdraw_detail));

        typeOnKeypad(confirm, PAY_PASSWORD);
        // The password is checked asynchronously, so the SMS screen is waited for rather than
        // expected at once.
        waitUntil("the SMS code screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        WithDrawSmsCodeActivity sms = next(confirm);
        assertEquals("提现金额120元", text(sms, R.id.withdraw_detail));
        tap(sms, R.id.send_messagebtn);
        waitForToast("发送短信成功");
        ((EditText) sms.findViewById(R.id.edit_yan)).setText(server.lastSmsCode(TEL));
        tap(sms, R.id.commit_btn);
        waitForToast("提现申请已提交");

        // 300 minus the 120 withdrawn is 180.00; the 0.20 fee is not taken from the purse but is
        // stored on the record beside the amount.
        assertEquals(new BigDecimal("180.00"), user.purse);
        JsonObject record = user.records.get(0);
        assertEquals("120.00", record.get("marketValue").getAsString());
        assertEquals("0.20", record.get("feeRate").getAsString());
        assertEquals(card.get("bankCard").getAsString(), record.get("bankCard").getAsString());
        // A successful submit finishes both the SMS screen and the withdraw screen behind it.
        assertTrue(sms.isFinishing());
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void anAmountOverWhatMayBeWithdrawnTurnsTheButtonOff() {
        ServerState.User user = user("300", true);
        card(user, "6222020000001234", "3", true);
        WithDrawActivity withdraw = openWithdraw();
        // 300.01 is one cent over the 300.00 that may be withdrawn, which replaces the amount line
        // and disables the button.
        typeAmount(withdraw, "300.01");
        assertEquals("超出可提现金额", text(withdraw, R.id.can_withdraw_money));
        assertFalse(withdraw.findViewById(R.id.withdrawcash_button).isEnabled());
        // The field keeps two decimals, so 12.345 shows as 12.34, which is within the limit and
        // turns the button back on.
        typeAmount(withdraw, "12.345");
        assertEquals("12.34", text(withdraw, R.id.withdrawcash_edit));
        assertTrue(withdraw.findViewById(R.id.withdrawcash_button).isEnabled());
        // Withdraw-all fills in the whole 300.00 and restores the amount line.
        tap(withdraw, R.id.withdraw_all);
        assertEquals("300.00", text(withdraw, R.id.withdrawcash_edit));
        assertEquals("可提现金额300.00元", text(withdraw, R.id.can_withdraw_money));
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndForgetLeadsToTheSmsScreen() {
        ServerState.User user = user("300", true);
        card(user, "6222020000001234", "3", true);
        WithDrawActivity withdraw = openWithdraw();
        typeAmount(withdraw, "50");
        tap(withdraw, R.id.withdrawcash_button);
        PayPwdConfimActivity confirm = next(withdraw);
        typeOnKeypad(confirm, "000000");
        waitForToast("支付密码错误");
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // setScale(2) is needed because BigDecimal.equals also compares scale, so 300 and 300.00
        // would not be equal.
        assertEquals(new BigDecimal("300.00"), user.purse.setScale(2));

        tap(confirm, R.id.forget_password);
        assertTrue(next(confirm) instanceof PayPwdForgetActivity);
    }

    @Test
    public void aWrongSmsCodeMovesNoMoney() {
        ServerState.User user = user("300", true);
        card(user, "6222020000001234", "3", true);
        WithDrawActivity withdraw = openWithdraw();
        typeAmount(withdraw, "50");
        tap(withdraw, R.id.withdrawcash_button);
        PayPwdConfimActivity confirm = next(withdraw);
        typeOnKeypad(confirm, PAY_PASSWORD);
        waitUntil("the SMS code screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        WithDrawSmsCodeActivity sms = next(confirm);
        tap(sms, R.id.send_messagebtn);
        waitForToast("发送短信成功");
        String code = server.lastSmsCode(TEL);
        ((EditText) sms.findViewById(R.id.edit_yan)).setText(code.equals("000000") ? "111111" : "000000");
        tap(sms, R.id.commit_btn);
        waitForToast("验证码错误");
        assertEquals(new BigDecimal("300.00"), user.purse.setScale(2));
        // The SMS screen stays open so the user can try again.
        assertFalse(sms.isFinishing());
    }

    @Test
    public void withNoAccountTheScreenAsksForOne() {
        // No card is added, so the screen shows its no-account section.
        user("300", true);
        WithDrawActivity withdraw = openWithdraw();
        assertTrue(withdraw.findViewById(R.id.linear_noaccount).isShown());
        typeAmount(withdraw, "50");
        tap(withdraw, R.id.withdrawcash_button);
        assertTrue(dialogText().contains("请先添加提现账户"));
        // The dialog takes the place of the confirm screen; nothing is started.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
    }

    @Test
    public void theConfirmationLineShowsALargeAmountToTheCent() {
        ServerState.User user = user("2000000", true);
        card(user, "6222020000004321", "3", true);
        WithDrawActivity withdraw = openWithdraw();
        typeAmount(withdraw, "1234567.89");
        tap(withdraw, R.id.withdrawcash_button);
        PayPwdConfimActivity confirm = next(withdraw);
        // 1234567.89 shows grouped by thousands with two decimals; the fee part is read from the
        // withdraw screen, so the test holds whatever fee is charged.
        assertEquals("提现金额1,234,567.89," + text(withdraw, R.id.other_monery), text(confirm, R.id.withdraw_detail));
    }
}
