package com.ixlelin.miaoba.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.money.BindCardSucessActivity;
import com.ixlelin.miaoba.ui.activity.money.BindSinaCardActivity;
import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.money.ToMiaoaActivity;
import com.ixlelin.miaoba.ui.activity.money.VerifyPersonActivity;

import com.unionpay.uppay.PayActivity;

import com.tencent.mm.opensdk.constants.Build;
import android.os.Bundle;

import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

import stubserver.ServerState;

/** Recharge (purse → 充值): amount presets or typed, one channel each; the payment stand-ins answer unpaid and the screen says so. */
public class RechargeTest extends MoneyTest {

    /**
     * An idle pass after opening lets the screen load its channels and wallet state before the
     * test taps.
     */
    private RechargeActivity openRecharge() {
        MoneyManagerActivity purse = openPurse();
        tap(purse, R.id.price_recharge);
        RechargeActivity recharge = next(purse);
        idle();
        return recharge;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void alipayOrderIsMadeAndTheCancelledPaymentIsShown() {
        ServerState.User user = user("0", true);
        RechargeActivity recharge = openRecharge();
        // A preset radio fills the amount field at once, with no server call, so it is read
        // without idling; the third preset gives 100.
        recharge.findViewById(R.id.radio3).performClick();
        assertEquals("100", text(recharge, R.id.recharge_amount_num));
        tap(recharge, R.id.rechgre_alipay_rel);
        tap(recharge, R.id.recharge_amount_button);
        waitForToast("取消支付");
        // The order is made before payment, so after the cancel it stays at status 0, with the
        // amount as 100.00 and the purse untouched.
        waitUntil("the order", () -> !user.records.isEmpty());
        JsonObject order = user.records.get(0);
        assertEquals("100.00", order.get("marketValue").getAsString());
        assertEquals("0", order.get("recordStatus").getAsString());
        assertEquals(new BigDecimal("0"), user.purse);
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void unionPayOrderGoesToThePayScreenWhichAnswersCancelled() {
        ServerState.User user = user("0", true);
        RechargeActivity recharge = openRecharge();
        tap(recharge, R.id.rechgre_union_rel);
        type(recharge, R.id.recharge_amount_num, "50.5");
        tap(recharge, R.id.recharge_amount_button);
        // UnionPay is started for a result, so the test waits for that kind of start rather than a
        // plain one; the typed 50.5 becomes an order of 50.50.
        waitUntil("the UnionPay screen", () -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        Intent payIntent = shadowOf(recharge).getNextStartedActivityForResult().intent;
        Activity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        assertTrue(pay.isFinishing());
        // The result is handed back with the same intent so that it matches the pending request,
        // and the cancel toast is read without idling.
        shadowOf(recharge).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("取消支付", toast());
        waitUntil("the order", () -> !user.records.isEmpty());
        assertEquals("50.50", user.records.get(0).get("marketValue").getAsString());
        assertEquals("0", user.records.get(0).get("recordStatus").getAsString());
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void weChatOrderIsMadeAndTheCancelComesBackThroughThePayEntry() {
        ServerState.User user = user("0", true);
        RechargeActivity recharge = openRecharge();
        tap(recharge, R.id.rechgre_weixin_rel);
        recharge.findViewById(R.id.radio2).performClick();
        tap(recharge, R.id.recharge_amount_button);
        // The second preset with WeChat makes an order of 10.00 titled 微信充值.
        waitUntil("the WeChat order", () -> !user.records.isEmpty());
        assertEquals("10.00", user.records.get(0).get("marketValue").getAsString());
        assertEquals("微信充值", user.records.get(0).get("title").getAsString());

        // WeChat comes back to the app's pay entry with the user's cancel.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The prepay id is the order's recordId after a wx prefix, tying this answer to the order
        // just made.
        resp.prepayId = "wx" + user.records.get(0).get("recordId").getAsString();
        // The extras below carry the fields that the WeChat SDK's message channel puts on its
        // answer, so building the entry activity with them stands in for WeChat returning to the
        // app.
        Intent back = new Intent(recharge, WXPayEntryActivity.class);
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        back.putExtras(extras);
        String content = "weixin://pay";
        back.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        back.putExtra("_mmessage_content", content);
        back.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        back.putExtra("_mmessage_appPackage", "com.tencent.mm");
        back.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        back.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // The entry shows the cancel, finishes and reopens the recharge screen, while the order
        // stays unpaid.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, back).setup().get();
        assertEquals("取消支付", toast());
        assertTrue(entry.isFinishing());
        assertEquals(RechargeActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", user.records.get(0).get("recordStatus").getAsString());
    }

    @Test
    public void onlyTheChannelsTheServerOpensAreOfferedAndTheFirstIsPicked() {
        ServerState.User user = user("0", true);
        // The server's app data is edited before login so that the screen reads the limited
        // channel list; with this value only the WeChat row shows.
        server.data().getAsJsonObject("appVersion").addProperty("payChannelState", "010");
        RechargeActivity recharge = openRecharge();
        assertFalse(recharge.findViewById(R.id.rechgre_alipay_rel).isShown());
        assertFalse(recharge.findViewById(R.id.rechgre_sina_rel).isShown());
        assertFalse(recharge.findViewById(R.id.iv_bank).isShown());
        assertTrue(recharge.findViewById(R.id.rechgre_weixin_rel).isShown());
        // No channel row is tapped: the only channel offered is preselected, as the order's WeChat
        // title shows.
        recharge.findViewById(R.id.radio1).performClick();
        tap(recharge, R.id.recharge_amount_button);
        waitUntil("the WeChat order", () -> !user.records.isEmpty());
        assertEquals("微信充值", user.records.get(0).get("title").getAsString());
    }

    @Test
    public void aZeroAmountIsRefusedAndMakesNoOrder() {
        ServerState.User user = user("0", true);
        RechargeActivity recharge = openRecharge();
        type(recharge, R.id.recharge_amount_num, "0");
        // A zero amount is refused on the screen, so the toast is read at once and no order
        // exists.
        tap(recharge, R.id.recharge_amount_button);
        assertEquals("充值金额不能为0", toast());
        assertTrue(user.records.isEmpty());
    }

    @Test
    public void aPresetAmountFromABuyScreenIsFilledIn() {
        user("0", true);
        // The purse is opened only to log in; the screen is then built directly with an isNessy
        // extra of 88.
        openPurse();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("isNessy", "88");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        assertEquals("88", text(recharge, R.id.recharge_amount_num));
    }

    @Test
    public void sinaWalletIsActivatedThenAsksForIdentityAndABankCard() {
        ServerState.User user = user("0", true);
        RechargeActivity recharge = openRecharge();
        // While the private payActivationStatus field holds 2, the recharge button activates the
        // wallet. After activation it reloads to 1, and the same button then asks for identity
        // first.
        waitUntil("the wallet state", () -> "2".equals(ReflectionHelpers.getField(recharge, "payActivationStatus")));
        tap(recharge, R.id.rechgre_sina_rel);
        recharge.findViewById(R.id.radio2).performClick();
        tap(recharge, R.id.recharge_amount_button);
        waitForToast("激活成功");
        assertTrue(user.walletActivated);
        waitUntil("the wallet state reloaded", () -> "1".equals(ReflectionHelpers.getField(recharge, "payActivationStatus")));

        tap(recharge, R.id.recharge_amount_button);
        assertTrue(dialogText().contains("需要补充身份信息才能使用余额进行充值和提现。"));
        tapDialogButton("确定");
        VerifyPersonActivity verify = next(recharge);
        type(verify, R.id.ed_name, "张三");
        // A name alone is refused for the missing ID number.
        tap(verify, R.id.commit_btn);
        assertEquals("身份证号不能为空", toast());
        type(verify, R.id.ed_number, "11010119900307123X");
        tap(verify, R.id.commit_btn);
        waitForToast("验证成功,请绑定银行卡");
        // The verified ID number is stored on the server user, and the screen moves on to card
        // binding.
        assertEquals("11010119900307123X", user.certNo);

        BindSinaCardActivity bind = next(verify);
        type(bind, R.id.bind_bank_code, "icbc");
        type(bind, R.id.bind_card_number, "6222 0200 0000 1234");
        type(bind, R.id.bind_phone, "13900002222");
        tap(bind, R.id.bind_send_code);
        waitForToast("验证码已发送");
        // The SMS code comes from the stub server for the phone the card is bound to.
        type(bind, R.id.bind_sms_code, server.lastSmsCode("13900002222"));
        tap(bind, R.id.commit_btn);
        waitForToast("绑定成功");
        // Both values are normalised before saving: icbc is stored as ICBC, and 6222 0200 0000
        // 1234 loses its spaces to become 6222020000001234.
        assertEquals("ICBC", user.walletBankCode);
        assertEquals("6222020000001234", user.walletCardNo);
        BindCardSucessActivity bound = next(bind);

        // Last step: the wallet's own pay password, set on its page.
        tap(bound, R.id.set_sina_pwd_btn);
        waitUntil("the wallet's page", () -> shadowOf(bound).peekNextStartedActivity() != null);
        Intent page = shadowOf(bound).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("设置支付密码", page.getStringExtra("roadlineThemeTitle"));
        // The server has marked the wallet password as set by the time the page starts. landOn
        // then loads the page's result address, which shows the toast and closes both the
        // bound-card screen and the web view.
        assertTrue(user.walletPasswordSet);
        WebViewActivity web = landOn(page, "sina_set_pwd_message.html");
        assertEquals("新浪支付密码设置成功", toast());
        assertTrue(bound.isFinishing());
        assertTrue(web.isFinishing());
    }

    @Test
    public void aSinaRechargeWithACardOfAnotherBankEndsOnTheTransfer() {
        ServerState.User user = user("0", true);
        // The wallet fields are filled before login so the screen starts with a bound card and
        // skips activation, identity and binding.
        user.walletActivated = true;
        user.certNo = "11010119900307123X";
        user.walletBankCode = "NBCB";   // none of the 16 banks with an icon
        user.walletCardNo = "6222020000005678";
        user.walletPasswordSet = true;
        RechargeActivity recharge = openRecharge();
        // The card text fills in only after the wallet state arrives, so the channel is tapped
        // after that.
        waitUntil("the wallet's card", () -> text(recharge, R.id.tv_bankcard).length() > 0);
        tap(recharge, R.id.rechgre_sina_rel);
        recharge.findViewById(R.id.radio2).performClick();
        tap(recharge, R.id.recharge_amount_button);
        waitUntil("the cashier", () -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(recharge).getNextStartedActivity();
        assertEquals("收银台", cashier.getStringExtra("roadlineThemeTitle"));
        WebViewActivity web = landOn(cashier, "sina_deposit_message.html");
        assertEquals("充值成功", toast());
        // The cashier's result page closes the recharge screen and moves on to the transfer to the
        // purse.
        assertTrue(recharge.isFinishing());
        assertTrue(next(web) instanceof ToMiaoaActivity);
    }
}
