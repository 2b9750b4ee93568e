/*
 * Runs the hosted wallet screens reached from the purse; the wallet's balance, records, password
 * flag and card are set on the stub server's user before login. Each money action checks its
 * amount on the screen first, then waits for the server and opens the wallet's cashier as a web
 * view. landOn loads the cashier's result page, and the tests assert its toast and that both
 * screens close. The records list and the account page's password gate are checked as well.
 */
package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.money.AccoutManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.RecordDetailActivity;
import com.ixlelin.miaoba.ui.activity.money.SinaRecordActivity;
import com.ixlelin.miaoba.ui.activity.money.ToMiaoaActivity;
import com.ixlelin.miaoba.ui.activity.money.ToUserCardActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;

import org.junit.Test;

import java.math.BigDecimal;

import stubserver.ServerState;

/** The hosted wallet (purse → 新浪钱包): its balance, a withdrawal to the card and a transfer to the purse through the wallet's cashier, its records. */
public class SinaWalletTest extends MoneyTest {

    /**
     * The balance text stays empty until the server answers, so its first content marks the wallet
     * as loaded.
     */
    private ToUserCardActivity openWallet() {
        MoneyManagerActivity purse = openPurse();
        tap(purse, R.id.sina_qianbao);
        ToUserCardActivity wallet = next(purse);
        waitUntil("the wallet balance", () -> text(wallet, R.id.sina_yue).length() > 0);
        return wallet;
    }

    @Test
    public void withdrawFromTheWalletGoesToItsCashierWithinTheBalance() {
        ServerState.User user = user("0", true);
        user.walletBalance = new BigDecimal("80");
        ToUserCardActivity wallet = openWallet();
        // A balance of 80 is shown as 80.00.
        assertEquals("80.00", text(wallet, R.id.sina_yue));

        ((EditText) wallet.findViewById(R.id.sina_amount_edit)).setText("100");
        // 100 exceeds the balance of 80, so the withdrawal is refused and no cashier starts.
        tap(wallet, R.id.sina_withdraw_btn);
        waitForToast("超出新浪钱包余额");
        assertNull(shadowOf(wallet).getNextStartedActivity());

        ((EditText) wallet.findViewById(R.id.sina_amount_edit)).setText("30");
        tap(wallet, R.id.sina_withdraw_btn);
        waitUntil("the cashier", () -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("收银台", cashier.getStringExtra("roadlineThemeTitle"));
        // The cashier's content names the amount with two decimals: 30 becomes 30.00.
        assertTrue(cashier.getStringExtra("content").contains("提现到银行卡 30.00元"));

        // the wallet's result page closes the wallet screen and the cashier
        WebViewActivity page = landOn(cashier, "withdraw.html");
        assertEquals("提现申请已提交,预计到帐时间1-3天", toast());
        assertTrue(wallet.isFinishing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void transferToThePurseAndRecords() {
        ServerState.User user = user("0", true);
        user.walletBalance = new BigDecimal("80");
        ToUserCardActivity wallet = openWallet();
        tap(wallet, R.id.sina_to_miaoa);
        ToMiaoaActivity transfer = next(wallet);
        waitUntil("the wallet balance", () -> text(transfer, R.id.sina_yue).length() > 0);
        // With the amount field still empty, the transfer is refused as a zero amount.
        tap(transfer, R.id.to_miaoa_btn);
        assertEquals("转存金额不能为0", toast());
        ((EditText) transfer.findViewById(R.id.to_miaoa_edit)).setText("20");
        tap(transfer, R.id.to_miaoa_btn);
        waitUntil("the cashier", () -> shadowOf(transfer).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(transfer).getNextStartedActivity();
        // A typed 20 appears in the cashier content as 20.00.
        assertTrue(cashier.getStringExtra("content").contains("转存到喵吧账户 20.00元"));
        WebViewActivity page = landOn(cashier, "sinapay_message.html");
        assertEquals("转存成功", toast());
        assertTrue(transfer.isFinishing());
        assertTrue(page.isFinishing());

        // The records screen opens from the still-open wallet; with no record on the server it
        // shows its empty-state text.
        tap(wallet, R.id.sina_record);
        SinaRecordActivity records = next(wallet);
        waitUntil("the records", () -> text(records, R.id.sina_record_state).length() > 0);
        assertEquals("暂无记录", text(records, R.id.sina_record_state));
    }

    @Test
    public void aTappedMoneyRecordOpensItsDetail() {
        ServerState.User user = user("100", true);
        JsonObject record = new JsonObject();
        // Each pair is a field name and value of one withdrawal record on the server, which the
        // records list and the detail screen read.
        for (String[] f : new String[][] {{"recordId", "r1"}, {"type", "2"}, {"recordType", "2"}, {"title", "提现"}, {"name", "提现"},
                {"marketValue", "50.00"}, {"feeRate", "0.50"}, {"recordStatus", "1"}, {"recordTradeDate", "2026-12-15 10:00:00"},
                {"bankCard", "6222020000001234"}, {"bankCardType", "3"}, {"bankOwner", "张三"}, {"picture", ""}}) {
            record.addProperty(f[0], f[1]);
        }
        user.records.add(record);
        ToUserCardActivity wallet = openWallet();
        tap(wallet, R.id.sina_record);
        SinaRecordActivity records = next(wallet);
        ListView list = (ListView) records.findViewById(R.id.record_list);
        // The row's text joins the title and the amount with two spaces and 元, and it is awaited
        // before the click.
        waitUntil("the records", () -> visibleText(records).contains("提现  50.00元"));
        // Lays out the rows so the list has item views before the click.
        shadowOf(list).populateItems();
        list.performItemClick(null, 1, 0);   // row 0 is the list's pull-to-refresh header
        RecordDetailActivity detail = next(records);
        // The detail screen shows the tapped record's amount, card and owner.
        assertEquals("50.00", text(detail, R.id.record_money));
        assertEquals("6222020000001234", text(detail, R.id.record_account));
        assertEquals("张三", text(detail, R.id.record_owner));
    }

    @Test
    public void theWalletsAccountPagesNeedItsPasswordFirst() {
        ServerState.User user = user("0", true);
        ToUserCardActivity wallet = openWallet();
        tap(wallet, R.id.sina_account);
        AccoutManagerActivity manager = next(wallet);
        // With the wallet password flag unset, the change-password row only shows a toast and
        // starts nothing.
        tap(manager, R.id.ll_modify_pwd);
        waitForToast("请先设置新浪支付密码");
        assertNull(shadowOf(manager).getNextStartedActivity());

        // Setting the flag on the server user is enough, because the next tap waits on a server
        // answer before it opens the page.
        user.walletPasswordSet = true;
        tap(manager, R.id.ll_modify_pwd);
        waitUntil("the wallet's page", () -> shadowOf(manager).peekNextStartedActivity() != null);
        Intent page = shadowOf(manager).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("修改支付密码", page.getStringExtra("roadlineThemeTitle"));
        assertTrue(page.getStringExtra("roadlineThemeUrl").contains("sina_mod_pwd_message.html"));
    }

    @Test
    public void aLonePointAsTheTransferAmountCountsAsZero() {
        ServerState.User user = user("0", true);
        user.walletBalance = new BigDecimal("80");
        ToUserCardActivity wallet = openWallet();
        tap(wallet, R.id.sina_to_miaoa);
        ToMiaoaActivity transfer = next(wallet);
        waitUntil("the wallet balance", () -> text(transfer, R.id.sina_yue).length() > 0);
        ((EditText) transfer.findViewById(R.id.to_miaoa_edit)).setText(".");
        // A lone point is read as zero, giving the same refusal as an empty field, and no cashier
        // starts.
        tap(transfer, R.id.to_miaoa_btn);
        assertEquals("转存金额不能为0", toast());
        assertNull(shadowOf(transfer).getNextStartedActivity());
    }
}
