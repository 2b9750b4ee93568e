/*
 * Tests the withdrawal-account screens, reached from the withdraw screen's account row, against
 * the test server's per-user card list. Which screen that row opens depends on the server data. A
 * user with no accounts gets the add-account chooser (AddAcountActivity), then the bank or Alipay
 * path. A user with seeded accounts, made with card(...), gets the account list
 * (BankCardActivity), where rows set the default, open for editing or delete. Checks compare the
 * toasts, the server's JsonObject records (fields bankCard, bankCardType, bankOwner,
 * bankIsDefault) and the list's rows. The list loads asynchronously, so counts are polled before
 * rows are built with populateItems.
 */
package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.money.AddAcountActivity;
import com.ixlelin.miaoba.ui.activity.money.AddAliacountActivity;
import com.ixlelin.miaoba.ui.activity.money.AddBankActivity;
import com.ixlelin.miaoba.ui.activity.money.BankCardActivity;
import com.ixlelin.miaoba.ui.activity.money.BankChooseActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.VerifyAliActivity;
import com.ixlelin.miaoba.ui.activity.money.WithDrawActivity;

import org.junit.Test;

import stubserver.ServerState;

/** Withdrawal accounts, reached from the withdraw screen's account row: add a bank card or an Alipay account, list, edit, set default, delete. */
public class BankCardTest extends MoneyTest {

    /**
     * Waits for the "可提现金额" label before returning, so the withdraw screen's data has arrived
     * before any tap on it.
     */
    private WithDrawActivity openWithdraw() {
        MoneyManagerActivity purse = openPurse();
        tap(purse, R.id.price_withdraw_cash);
        final WithDrawActivity withdraw = next(purse);
        waitUntil("the withdrawable amount", () -> text(withdraw, R.id.can_withdraw_money).startsWith("可提现金额"));
        return withdraw;
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addABankCardThroughTheBankChoice() {
        ServerState.User user = user("100", true);
        WithDrawActivity withdraw = openWithdraw();
        // This user has no saved accounts, so the account row opens the add-account chooser rather
        // than the list.
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        AddAcountActivity add = next(withdraw);
        tap(add, R.id.add_bank_account);
        BankChooseActivity choose = next(add);
        tap(choose, R.id.choose_icbc);
        AddBankActivity bank = next(choose);
        type(bank, R.id.add_bank_card_num_edit, "6222020000001234");
        type(bank, R.id.add_bank_card_user_edit, "张三");
        tap(bank, R.id.add_card_btn);
        waitForToast("添加成功");

        assertEquals(1, user.cards.size());
        JsonObject card = user.cards.get(0);
        assertEquals("6222020000001234", card.get("bankCard").getAsString());
        // Choosing 工商银行 stores bankCardType "3". The list tests seed that same code and expect the
        // row to read 中国工商银行.
        assertEquals("3", card.get("bankCardType").getAsString());
        assertEquals("张三", card.get("bankOwner").getAsString());
        // The first account added becomes the default, "1".
        assertEquals("1", card.get("bankIsDefault").getAsString());
        // After adding, the bank screen starts the withdraw screen again, which must then show the
        // new default account.
        WithDrawActivity again = next(bank);
        waitUntil("the new default account", () -> text(again, R.id.account_number).length() > 0);
        assertEquals("中国工商银行", text(again, R.id.bank_type));
    }

    @Test
    public void aBankCardWithoutOwnerOrWithABadNumberIsRefused() {
        ServerState.User user = user("100", true);
        WithDrawActivity withdraw = openWithdraw();
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        AddAcountActivity add = next(withdraw);
        tap(add, R.id.add_bank_account);
        BankChooseActivity choose = next(add);
        tap(choose, R.id.choose_boc);
        AddBankActivity bank = next(choose);
        type(bank, R.id.add_bank_card_num_edit, "6222020000001234");
        tap(bank, R.id.add_card_btn);
        // The empty owner is refused locally: the toast is read at once. The short number "1234"
        // is refused only by the server's reply, hence waitForToast.
        assertEquals("姓名不能为空", toast());
        type(bank, R.id.add_bank_card_num_edit, "1234");
        type(bank, R.id.add_bank_card_user_edit, "张三");
        tap(bank, R.id.add_card_btn);
        waitForToast("请输入正确的账号");
        assertTrue(user.cards.isEmpty());
        // The server's refusal leaves the bank screen open and stores no card.
        assertFalse(bank.isFinishing());
    }

    @Test
    public void addAnAlipayAccountWithItsOwnersName() {
        ServerState.User user = user("100", true);
        WithDrawActivity withdraw = openWithdraw();
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        AddAcountActivity add = next(withdraw);
        tap(add, R.id.add_alipay_account);
        AddAliacountActivity account = next(add);
        type(account, R.id.add_alipay_card_num_edit, "zhangsan@example.com");
        tap(account, R.id.add_alipay_card_btn);
        VerifyAliActivity verify = next(account);
        // The verify screen repeats the typed account in its message.
        assertEquals("支付宝账号zhangsan@example.com已验证成功", text(verify, R.id.verify_alipaynumber));
        tap(verify, R.id.add_alipay_card_btn);
        assertEquals("姓名不能为空", toast());
        type(verify, R.id.add_alipay_card_num_edit, "张三");
        tap(verify, R.id.add_alipay_card_btn);
        waitForToast("添加成功");
        assertEquals(1, user.cards.size());
        // Alipay accounts are stored with bankCardType "8".
        assertEquals("8", user.cards.get(0).get("bankCardType").getAsString());
        assertEquals("zhangsan@example.com", user.cards.get(0).get("bankCard").getAsString());
        assertTrue(next(verify) instanceof WithDrawActivity);
    }

    @Test
    public void theListSetsADefaultEditsAndDeletes() {
        ServerState.User user = user("100", true);
        // Two accounts are seeded straight into the server, and only the first is the default.
        JsonObject first = card(user, "6222020000001234", "3", true);
        JsonObject alipay = card(user, "zhangsan@example.com", "8", false);
        WithDrawActivity withdraw = openWithdraw();
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        BankCardActivity cards = next(withdraw);
        ListView list = (ListView) cards.findViewById(R.id.bank_card_list);
        waitUntil("the accounts", () -> list.getAdapter().getCount() == 2);
        // populateItems makes the ListView build its row views, so getChildAt(0) and getChildAt(1)
        // return real rows.
        shadowOf(list).populateItems();
        assertEquals("中国工商银行", ((TextView) list.getChildAt(0).findViewById(R.id.wallet_bankcard_type)).getText().toString());
        assertEquals("zhangsan@example.com", ((TextView) list.getChildAt(1).findViewById(R.id.wallet_alipay_account)).getText().toString());

        // Tapping the second row's default mark makes it the one default account.
        list.getChildAt(1).findViewById(R.id.wallet_select_default).performClick();
        waitForToast("设置成功");
        // Exactly one default remains: the Alipay account becomes "1" and the bank card drops to
        // "0".
        assertEquals("1", alipay.get("bankIsDefault").getAsString());
        assertEquals("0", first.get("bankIsDefault").getAsString());

        // Tapping the bank card opens it for editing, prefilled; the new owner is kept.
        shadowOf(list).populateItems();
        // The rows are built again before this tap so it reaches the current adapter's views.
        list.getChildAt(0).findViewById(R.id.wallet_bankcard_linear).performClick();
        AddBankActivity edit = next(cards);
        assertEquals("张三", text(edit, R.id.add_bank_card_user_edit));
        type(edit, R.id.add_bank_card_user_edit, "李四");
        tap(edit, R.id.add_card_btn);
        waitForToast("修改成功");
        // Only the owner changes; the card number stays as seeded.
        assertEquals("李四", first.get("bankOwner").getAsString());
        assertEquals("6222020000001234", first.get("bankCard").getAsString());
        next(edit);   // the withdraw screen it goes back to

        // Deleting the bank card leaves the Alipay account alone.
        comeBack(cards);
        // The rows are rebuilt inside the poll, so each check reads fresh views until row 0 shows
        // the edited owner 李四.
        waitUntil("the edited list", () -> {
            shadowOf(list).populateItems();
            return "李四".equals(((TextView) list.getChildAt(0).findViewById(R.id.wallet_bank_name)).getText().toString());
        });
        list.getChildAt(0).findViewById(R.id.wallet_account_delete).performClick();
        waitForToast("删除成功");
        assertEquals(1, user.cards.size());
        // assertSame checks that the remaining record is the very JsonObject seeded for Alipay,
        // not merely an equal one.
        assertSame(alipay, user.cards.get(0));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void anAlipayAccountIsEditedFromItsRow() {
        ServerState.User user = user("100", true);
        JsonObject alipay = card(user, "zhangsan@example.com", "8", true);
        WithDrawActivity withdraw = openWithdraw();
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        BankCardActivity cards = next(withdraw);
        ListView list = (ListView) cards.findViewById(R.id.bank_card_list);
        waitUntil("the accounts", () -> list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.wallet_alipay_linear).performClick();
        AddAliacountActivity account = next(cards);
        assertEquals("zhangsan@example.com", text(account, R.id.add_alipay_card_num_edit));
        type(account, R.id.add_alipay_card_num_edit, "zs@example.com");
        tap(account, R.id.add_alipay_card_btn);
        VerifyAliActivity verify = next(account);
        // The verify screen is prefilled with the owner 张三, so the change is accepted without
        // retyping the name.
        assertEquals("张三", text(verify, R.id.add_alipay_card_num_edit));
        tap(verify, R.id.add_alipay_card_btn);
        waitForToast("修改成功");
        assertEquals(1, user.cards.size());
        assertEquals("zs@example.com", alipay.get("bankCard").getAsString());
        assertEquals("8", alipay.get("bankCardType").getAsString());
        assertTrue(next(verify) instanceof WithDrawActivity);
    }

    @Test
    public void deletingTheLastAccountShowsTheEmptyList() {
        ServerState.User user = user("100", true);
        card(user, "6222020000001234", "3", true);
        WithDrawActivity withdraw = openWithdraw();
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        BankCardActivity cards = next(withdraw);
        ListView list = (ListView) cards.findViewById(R.id.bank_card_list);
        // the screen asks for the list twice (initData and onResume): let both answers arrive first
        final long settled = System.currentTimeMillis() + 700;
        // Both the deadline, 700 ms from now, and one row are required. If only the count were
        // checked, the second list answer could arrive after the delete and put the card back in
        // view.
        waitUntil("both list answers", () -> System.currentTimeMillis() > settled && list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.wallet_account_delete).performClick();
        waitForToast("删除成功");
        // the toast comes before the list reloads from the server
        waitUntil("the emptied list", () -> list.getAdapter().getCount() == 0);
        assertTrue(user.cards.isEmpty());
        // With the list empty, the add control leads to the add-account chooser.
        tap(cards, R.id.container_bill_add);
        assertTrue(next(cards) instanceof AddAcountActivity);
    }

    @Test
    public void twoQuickDeletesLeaveTheThirdCard() {
        ServerState.User user = user("100", true);
        card(user, "6222020000001111", "3", true);
        card(user, "6222020000002222", "1", false);
        JsonObject third = card(user, "6222020000003333", "4", false);
        WithDrawActivity withdraw = openWithdraw();
        tap(withdraw, R.id.widthdraw_cash_way_rel);
        BankCardActivity cards = next(withdraw);
        ListView list = (ListView) cards.findViewById(R.id.bank_card_list);
        // both list answers first (initData and onResume)
        final long settled = System.currentTimeMillis() + 700;
        // Same 700 ms settle as above, this time waiting for all three seeded cards.
        waitUntil("both list answers", () -> System.currentTimeMillis() > settled && list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        // the second tap comes before the first reply
        list.getChildAt(0).findViewById(R.id.wallet_account_delete).performClick();
        // Both taps use rows built before either reply, so index 0 is the 1111 card and index 1
        // the 2222 card.
        list.getChildAt(1).findViewById(R.id.wallet_account_delete).performClick();
        // Waits until both the server and the adapter hold one account.
        waitUntil("both deletions", () -> user.cards.size() == 1 && list.getAdapter().getCount() == 1);
        // Runs any queued main-thread work, so no late reload changes the list after the final
        // checks.
        idle();
        assertSame(third, user.cards.get(0));
        shadowOf(list).populateItems();
        assertEquals(1, list.getAdapter().getCount());
        // The remaining row shows the third card's number.
        assertEquals("6222020000003333", ((TextView) list.getChildAt(0).findViewById(R.id.wallet_bank_account)).getText().toString());
    }
}
