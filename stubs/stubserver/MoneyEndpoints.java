// Stand-in for the app's own server: purse, recharge orders, withdrawals, withdrawal accounts, pay password, hosted wallet and money records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One static method per endpoint; {@link #register} names their paths as ApiService writes them.
 * Recharges only make an order (record status "0", unpaid): the payment services and the hosted
 * wallet's cashier are outside, and their stand-ins never pay. A withdrawal takes the money out of
 * the purse at once (record status "1", pending) and a cancel gives it back.
 */
final class MoneyEndpoints {
    /** Record types: the money came in or went out. */
    static final String RECHARGE = "1";
    static final String WITHDRAW = "2";
    /** Signs what a payment service would sign; nothing outside this server knows it. */
    private static final String SIGN_SECRET = Long.toHexString(new java.security.SecureRandom().nextLong());

    private MoneyEndpoints() {
    }

    static void register(AppServer server) {
        server.route("queryUserPurse.do", MoneyEndpoints::purse);
        server.route("userBoundBankCardList.do", MoneyEndpoints::cards);
        server.route("security/userBoundBankCard.do", MoneyEndpoints::addCard);
        server.route("security/updateBankCard.do", MoneyEndpoints::updateCard);
        server.route("updateBankIsDefault.do", MoneyEndpoints::setDefaultCard);
        server.route("deleteUserBankCard.do", MoneyEndpoints::deleteCard);
        server.route("security/userPayPassword.do", MoneyEndpoints::payPassword);
        server.route("security/verifyPayPassword.do", MoneyEndpoints::verifyPayPassword);
        server.route("security/userWithdraw.do", MoneyEndpoints::withdraw);
        server.route("userWithdrawCancel.do", MoneyEndpoints::cancelWithdraw);
        server.route("newOrderRecord.do", MoneyEndpoints::records);
        server.route("security/OrderReservationsCharge.do", MoneyEndpoints::alipayOrder);
        server.route("security/orderCharge.do", MoneyEndpoints::weChatOrder);
        server.route("security/unionCharge.do", MoneyEndpoints::unionOrder);
        server.route("validateUnionSign.do", MoneyEndpoints::unionResult);
        server.route("queryBindingState.do", MoneyEndpoints::walletState);
        server.route("activation.do", MoneyEndpoints::activateWallet);
        server.route("certification.do", MoneyEndpoints::certify);
        server.route("bindingBankCard.do", MoneyEndpoints::bindWalletCard);
        server.route("bindingBankCardAdvance.do", MoneyEndpoints::confirmWalletCard);
        server.route("queryBankCard.do", MoneyEndpoints::walletCard);
        server.route("queryBalance.do", MoneyEndpoints::walletBalance);
        server.route("newPayPassword.do", MoneyEndpoints::walletPasswordPage);
        server.route("modifyPayPassword.do", (request, state) -> walletPage(request, state, "修改新浪支付密码", "sina_mod_pwd_message.html"));
        server.route("editCertificationPhone.do", (request, state) -> walletPage(request, state, "修改认证手机号", "sina_mod_phone_message.html"));
        server.route("findPayPassword.do", (request, state) -> walletPage(request, state, "找回新浪支付密码", "sina_find_pwd_message.html"));
        server.route("security/sinaRecharge.do", (request, state) -> cashier(request, state, "充值到新浪钱包"));
        server.route("security/sinaDeposit.do", (request, state) -> cashier(request, state, "转存到喵吧账户"));
        server.route("createHostingWithdraw.do", MoneyEndpoints::walletWithdraw);
        server.route("querySinaWithdraw.do", MoneyEndpoints::walletRecords);
        server.route("querySinaDeposit.do", MoneyEndpoints::walletRecords);
        server.route("querySinaAcountDetail.do", MoneyEndpoints::walletRecords);
    }

    // ---- purse

    /** MoneyManagerModel: the purse figures, the pay state and the default account. */
    static JsonObject purse(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("userPurse", money(user.purse));
            o.addProperty("positionPrice", money(user.positionValue));
            o.addProperty("withDrawMoney", money(user.purse.max(BigDecimal.ZERO)));
            o.addProperty("userFreeCommityMondey", money(user.freeQuota));
            o.addProperty("userPayStats", user.userPayStats);
            JsonObject card = defaultCard(user);
            o.addProperty("bankId", card == null ? "0" : card.get("bankId").getAsString());
            o.addProperty("bankCardType", card == null ? "" : card.get("bankCardType").getAsString());
            o.addProperty("bankCard", card == null ? "" : card.get("bankCard").getAsString());
            return Reply.object(o);
        }
    }

    // ---- withdrawal accounts

    /** BankCardModel: LIST of the user's accounts. */
    static JsonObject cards(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonArray list = new JsonArray();
            for (JsonObject card : user.cards) list.add(card.deepCopy());
            return Reply.list(list);
        }
    }

    /** bankCard, bankCardType, bankOwner, bankIsDefault: a new account; "1" (or the first account) becomes the default. */
    static JsonObject addCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        String number = request.param("bankCard").replace(" ", "");
        String type = request.param("bankCardType");
        String owner = request.param("bankOwner").trim();
        String error = checkCard(number, type, owner);
        if (error != null) return Reply.fail(error);
        synchronized (state) {
            for (JsonObject card : user.cards) {
                if (card.get("bankCard").getAsString().equals(number)) return Reply.fail("该账户已添加");
            }
            boolean makeDefault = "1".equals(request.param("bankIsDefault")) || user.cards.isEmpty();
            if (makeDefault) {
                for (JsonObject card : user.cards) card.addProperty("bankIsDefault", "0");
            }
            JsonObject card = new JsonObject();
            card.addProperty("bankId", state.newId());
            card.addProperty("bankCard", number);
            card.addProperty("bankOwner", owner);
            card.addProperty("bankCardType", type);
            card.addProperty("bankIsDefault", makeDefault ? "1" : "0");
            user.cards.add(card);
            return Reply.ok("添加成功");
        }
    }

    /** bankId, bankCard, bankOwner: changes the number and the owner of an account. */
    static JsonObject updateCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonObject card = card(user, request.param("bankId"));
            if (card == null) return Reply.fail("账户不存在");
            String number = request.param("bankCard").replace(" ", "");
            String owner = request.param("bankOwner").trim();
            String error = checkCard(number, card.get("bankCardType").getAsString(), owner);
            if (error != null) return Reply.fail(error);
            card.addProperty("bankCard", number);
            card.addProperty("bankOwner", owner);
            return Reply.ok("修改成功");
        }
    }

    /** bankId: makes it the one default account; answers the new list (BankCardModel). */
    static JsonObject setDefaultCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (card(user, request.param("bankId")) == null) return Reply.fail("账户不存在");
            for (JsonObject card : user.cards) {
                card.addProperty("bankIsDefault", card.get("bankId").getAsString().equals(request.param("bankId")) ? "1" : "0");
            }
            JsonObject answer = cards(request, state);
            answer.addProperty("MSG", "设置成功");
            return answer;
        }
    }

    /** bankId: removes the account; the default goes to the first one left. */
    static JsonObject deleteCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonObject card = card(user, request.param("bankId"));
            if (card == null) return Reply.fail("账户不存在");
            user.cards.remove(card);
            if (defaultCard(user) == null && !user.cards.isEmpty()) user.cards.get(0).addProperty("bankIsDefault", "1");
            return Reply.ok("删除成功");
        }
    }

    // ---- pay password

    /**
     * The four calls on this path, told apart by their fields: userPayPassword sets a first
     * password, with veryCode it resets one (SMS code to the user's phone), oldPayPassword checks
     * the current one, and with newPayPassword changes it. Passwords come as MD5.
     */
    static JsonObject payPassword(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        String password = request.param("userPayPassword");
        String old = request.param("oldPayPassword");
        String changed = request.param("newPayPassword");
        synchronized (state) {
            if (!password.isEmpty()) {
                String code = request.param("veryCode");
                if (!code.isEmpty()) {
                    if (!state.checkSmsCode(user.userTel, code)) return Reply.fail("验证码错误");
                    state.useSmsCode(user.userTel);
                } else if (!user.payPassword.isEmpty()) {
                    return Reply.fail("已设置支付密码");
                }
                user.payPassword = password;
                user.userPayStats = "1";
                return Reply.ok("设置成功");
            }
            if (user.payPassword.isEmpty()) return Reply.fail("请设置支付密码");
            if (!user.payPassword.equalsIgnoreCase(old)) return Reply.fail("支付密码错误");
            if (changed.isEmpty()) return Reply.ok("验证成功");
            user.payPassword = changed;
            return Reply.ok("修改成功");
        }
    }

    /** userPayPassWord (MD5): a right password lets the next withdrawal through. */
    static JsonObject verifyPayPassword(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (user.payPassword.isEmpty()) return Reply.fail("请设置支付密码");
            user.payPasswordChecked = user.payPassword.equalsIgnoreCase(request.param("userPayPassWord"));
            return user.payPasswordChecked ? Reply.ok("验证成功") : Reply.fail("支付密码错误");
        }
    }

    // ---- withdrawal

    /**
     * withdrawMoney, withDrawBankId, veryCode: after a right pay password and with the SMS code
     * sent to the user's phone, takes the amount out of the purse to the account. The part above
     * the fee-free quota pays 1%.
     */
    static JsonObject withdraw(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        BigDecimal amount = amount(request.param("withdrawMoney"));
        if (amount == null) return Reply.fail("请输入正确的提现金额");
        synchronized (state) {
            if (!user.payPasswordChecked) return Reply.fail("请先验证支付密码");
            if (!state.checkSmsCode(user.userTel, request.param("veryCode"))) return Reply.fail("验证码错误");
            JsonObject card = card(user, request.param("withDrawBankId"));
            if (card == null) return Reply.fail("请选择提现账户");
            if (amount.compareTo(user.purse) > 0) return Reply.fail("超出可提现金额");
            state.useSmsCode(user.userTel);
            user.payPasswordChecked = false;
            BigDecimal fee = amount.subtract(user.freeQuota).max(BigDecimal.ZERO).multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
            user.freeQuota = user.freeQuota.subtract(amount).max(BigDecimal.ZERO);
            state.addToPurse(user, amount.negate());
            JsonObject record = record(state, WITHDRAW, "提现", amount, "1");
            record.addProperty("feeRate", money(fee));
            record.addProperty("bankCard", card.get("bankCard").getAsString());
            record.addProperty("bankCardType", card.get("bankCardType").getAsString());
            record.addProperty("bankOwner", card.get("bankOwner").getAsString());
            user.records.add(0, record);
            return Reply.ok("提现申请已提交");
        }
    }

    /** withdrawId: a pending withdrawal is cancelled and its money goes back to the purse. */
    static JsonObject cancelWithdraw(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            for (JsonObject record : user.records) {
                if (record.get("recordId").getAsString().equals(request.param("withdrawId")) && WITHDRAW.equals(record.get("type").getAsString())) {
                    if (!"1".equals(record.get("recordStatus").getAsString())) return Reply.fail("该提现已处理");
                    record.addProperty("recordStatus", "3");
                    state.addToPurse(user, new BigDecimal(record.get("marketValue").getAsString()));
                    return Reply.ok("已取消提现");
                }
            }
            return Reply.fail("提现记录不存在");
        }
    }

    /** currentPage, pageSize, type ("" or "0" for all): OrderRecordModel LIST, newest first. */
    static JsonObject records(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        int page = Math.max(1, number(request.param("currentPage"), 1));
        int size = Math.max(1, number(request.param("pageSize"), 10));
        String type = request.param("type");
        synchronized (state) {
            JsonArray list = new JsonArray();
            int seen = 0;
            for (JsonObject record : user.records) {
                if (!type.isEmpty() && !"0".equals(type) && !type.equals(record.get("type").getAsString())) continue;
                if (seen++ >= (page - 1) * size && list.size() < size) list.add(record.deepCopy());
            }
            return Reply.list(list);
        }
    }

    // ---- recharge orders: each makes an unpaid order for its payment service

    /** rechargeMoney: AliPayModel {outTradeNo, payInfo} for the Alipay SDK. */
    static JsonObject alipayOrder(Request request, ServerState state) {
        JsonObject order = rechargeOrder(request, state, "支付宝充值");
        if (!order.has("recordId")) return order;
        JsonObject o = new JsonObject();
        o.addProperty("outTradeNo", order.get("recordId").getAsString());
        o.addProperty("payInfo", "out_trade_no=" + order.get("recordId").getAsString() + "&total_amount=" + order.get("marketValue").getAsString()
                + "&subject=" + "充值" + "&sign=" + sign(order.get("recordId").getAsString()));
        return Reply.object(o);
    }

    /** rechargeMoney: WeChatModel, the fields of a WeChat pay request. */
    static JsonObject weChatOrder(Request request, ServerState state) {
        JsonObject order = rechargeOrder(request, state, "微信充值");
        if (!order.has("recordId")) return order;
        String id = order.get("recordId").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("appid", "wechat-app-id");
        o.addProperty("mch_id", "miaoba");
        o.addProperty("prepay_id", "wx" + id);
        o.addProperty("packages", "Sign=WXPay");
        o.addProperty("noncestr", sign(id + "nonce").substring(0, 16));
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", sign(id));
        return Reply.object(o);
    }

    /** rechargeMoney, platform: UnionModel {outTradeNo}, the order number UnionPay pays. */
    static JsonObject unionOrder(Request request, ServerState state) {
        JsonObject order = rechargeOrder(request, state, "银联充值");
        if (!order.has("recordId")) return order;
        JsonObject o = new JsonObject();
        o.addProperty("outTradeNo", order.get("recordId").getAsString());
        return Reply.object(o);
    }

    /**
     * sign, data (form): a paid UnionPay result, data naming the order. Only a sign that the
     * payment service made with this server's key credits the order, once.
     */
    static JsonObject unionResult(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        String data = request.param("data");
        if (!sign(data).equals(request.param("sign"))) return Reply.fail("签名错误");
        synchronized (state) {
            for (JsonObject record : user.records) {
                if (data.contains(record.get("recordId").getAsString()) && RECHARGE.equals(record.get("type").getAsString())
                        && "0".equals(record.get("recordStatus").getAsString())) {
                    record.addProperty("recordStatus", "2");
                    state.addToPurse(user, new BigDecimal(record.get("marketValue").getAsString()));
                    return Reply.ok("支付成功");
                }
            }
            return Reply.fail("订单不存在");
        }
    }

    /** Makes the user's unpaid recharge record for rechargeMoney, or answers the refusal. */
    private static JsonObject rechargeOrder(Request request, ServerState state, String title) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        BigDecimal amount = amount(request.param("rechargeMoney"));
        if (amount == null) return Reply.fail("充值金额不能为0");
        synchronized (state) {
            JsonObject record = record(state, RECHARGE, title, amount, "0");
            user.records.add(0, record);
            return record;
        }
    }

    // ---- the hosted wallet

    /** CheckModel LIST[0]: each wallet step "1" done or "2" still needed. */
    static JsonObject walletState(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("payActivationStatus", user.walletActivated ? "1" : "2");
            o.addProperty("payCertificationStatus", !user.certNo.isEmpty() ? "1" : "2");
            o.addProperty("pay_bankcard_status", !user.walletCardNo.isEmpty() ? "1" : "2");
            o.addProperty("pay_password_status", user.walletPasswordSet ? "1" : "2");
            JsonArray list = new JsonArray();
            list.add(o);
            return Reply.list(list);
        }
    }

    static JsonObject activateWallet(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (user.walletActivated) return Reply.fail("账户已激活");
            user.walletActivated = true;
            return Reply.ok("激活成功");
        }
    }

    /** cert_no, real_name: a mainland ID number (18 characters, the last may be X) and a name. */
    static JsonObject certify(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        String certNo = request.param("cert_no").trim().toUpperCase();
        String name = request.param("real_name").trim();
        if (name.isEmpty()) return Reply.fail("姓名不能为空");
        if (!certNo.matches("\\d{17}[\\dX]")) return Reply.fail("身份证号格式不正确");
        synchronized (state) {
            user.realName = name;
            user.certNo = certNo;
            return Reply.ok("认证成功");
        }
    }

    /**
     * bank_code, bank_account_no, cert_no, phone_no, province, city: after the identity, sends an
     * SMS code to phone_no and answers the ticket (SetSinaModel OBJECT.result) for the second step.
     */
    static JsonObject bindWalletCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        String bank = request.param("bank_code");
        String number = request.param("bank_account_no").replace(" ", "");
        String phone = request.param("phone_no");
        synchronized (state) {
            if (user.certNo.isEmpty()) return Reply.fail("请先完成实名认证");
            if (!request.param("cert_no").isEmpty() && !request.param("cert_no").equalsIgnoreCase(user.certNo)) return Reply.fail("身份证号与认证信息不符");
            if (!bank.matches("[A-Z]{2,6}")) return Reply.fail("请选择银行");
            if (!number.matches("\\d{12,19}")) return Reply.fail("请输入正确的银行卡号");
            if (!phone.matches("\\d{5,15}")) return Reply.fail("请输入正确的手机号");
            JsonObject bind = new JsonObject();
            bind.addProperty("ticket", state.newId());
            bind.addProperty("bank", bank);
            bind.addProperty("number", number);
            bind.addProperty("phone", phone);
            user.walletPendingBind = bind;
            state.newSmsCode(phone);
            JsonObject o = new JsonObject();
            o.addProperty("result", bind.get("ticket").getAsString());
            return Reply.object(o);
        }
    }

    /** ticket, valid_code: binds the card; OBJECT.result "Y" when the wallet has its password already. */
    static JsonObject confirmWalletCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonObject bind = user.walletPendingBind;
            if (bind == null || !bind.get("ticket").getAsString().equals(request.param("ticket"))) return Reply.fail("请先获取验证码");
            String phone = bind.get("phone").getAsString();
            if (!state.checkSmsCode(phone, request.param("valid_code"))) return Reply.fail("验证码错误");
            state.useSmsCode(phone);
            user.walletBankCode = bind.get("bank").getAsString();
            user.walletCardNo = bind.get("number").getAsString();
            user.walletPendingBind = null;
            JsonObject o = new JsonObject();
            o.addProperty("result", user.walletPasswordSet ? "Y" : "N");
            return Reply.object(o);
        }
    }

    /** SinaBindCard {bankCode, bankAccountNo (the last four digits)}; STATUS "1" with no card. */
    static JsonObject walletCard(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (user.walletCardNo.isEmpty()) return Reply.fail("未绑定银行卡");
            JsonObject o = new JsonObject();
            o.addProperty("bankCode", user.walletBankCode);
            o.addProperty("bankAccountNo", user.walletCardNo.substring(user.walletCardNo.length() - 4));
            return Reply.object(o);
        }
    }

    /** SetSinaModel {result: the wallet balance, bonus: its interest so far}. */
    static JsonObject walletBalance(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("result", money(user.walletBalance));
            o.addProperty("bonus", "0.00");
            return Reply.object(o);
        }
    }

    /**
     * SetSinaModel {result: the wallet's page that sets its password}. The wallet is outside; its
     * stand-in counts the password as set once the page is handed out.
     */
    static JsonObject walletPasswordPage(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (user.walletCardNo.isEmpty()) return Reply.fail("请先绑定银行卡");
            user.walletPasswordSet = true;
            JsonObject o = new JsonObject();
            o.addProperty("result", "data:text/html;charset=utf-8,<html><body><p>新浪支付密码设置</p>"
                    + "<a href=\"https://wallet.example/pay/sina_set_pwd_message.html\">完成</a></body></html>");
            return Reply.object(o);
        }
    }

    /** SetSinaModel {result: the address of the wallet's page for one account task}, ending on the wallet's result page. */
    static JsonObject walletPage(Request request, ServerState state, String title, String resultPage) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        synchronized (state) {
            if (!user.walletPasswordSet) return Reply.fail("请先设置新浪支付密码");
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", "data:text/html;charset=utf-8,<html><body><p>" + title + "</p>"
                + "<a href=\"https://wallet.example/pay/" + resultPage + "\">完成</a></body></html>");
        return Reply.object(o);
    }

    /** amount: the wallet's cashier page for a withdrawal to the bound card. */
    static JsonObject walletWithdraw(Request request, ServerState state) {
        ServerState.User user = request.user(state);
        if (user == null) return notLoggedIn();
        BigDecimal amount = amount(request.param("amount"));
        synchronized (state) {
            if (amount == null) return Reply.fail("提现金额不能为0");
            if (amount.compareTo(user.walletBalance) > 0) return Reply.fail("超出新浪钱包余额");
        }
        return cashierPage("提现到银行卡", amount);
    }

    /**
     * rechargeMoney: SinaModel {result: the wallet's cashier page (HTML)}. The cashier is outside
     * and cannot be paid here, so the page only shows the order.
     */
    static JsonObject cashier(Request request, ServerState state, String title) {
        if (request.user(state) == null) return notLoggedIn();
        BigDecimal amount = amount(request.param("rechargeMoney"));
        if (amount == null) return Reply.fail("金额不能为0");
        return cashierPage(title, amount);
    }

    private static JsonObject cashierPage(String title, BigDecimal amount) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "<html><body><h3>新浪支付收银台</h3><p>" + title + " " + money(amount) + "元</p>"
                + "<p>收银台暂不可用，未支付</p></body></html>");
        return Reply.object(o);
    }

    /** The wallet's own records stay with the wallet: none here. */
    static JsonObject walletRecords(Request request, ServerState state) {
        if (request.user(state) == null) return notLoggedIn();
        return Reply.ok();
    }

    // ---- helpers

    static JsonObject notLoggedIn() {
        return Reply.fail("-1", "请先登录");
    }

    /** A positive amount with at most two decimals, or null. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            return v.signum() > 0 && v.scale() <= 2 ? v.setScale(2) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Why an account can't be kept, or null: type 1-13 ("8" is Alipay: account name or phone), number, owner. */
    private static String checkCard(String number, String type, String owner) {
        int t = number(type, 0);
        if (t < 1 || t > 13) return "请选择银行";
        if ("8".equals(type) ? number.isEmpty() : !number.matches("\\d{12,19}")) return "请输入正确的账号";
        if (owner.isEmpty()) return "姓名不能为空";
        return null;
    }

    private static JsonObject card(ServerState.User user, String bankId) {
        for (JsonObject card : user.cards) {
            if (card.get("bankId").getAsString().equals(bankId)) return card;
        }
        return null;
    }

    private static JsonObject defaultCard(ServerState.User user) {
        for (JsonObject card : user.cards) {
            if ("1".equals(card.get("bankIsDefault").getAsString())) return card;
        }
        return null;
    }

    /** A money record in OrderRecordModel's fields; status "0" unpaid, "1" pending, "2" done, "3" cancelled. */
    private static JsonObject record(ServerState state, String type, String title, BigDecimal amount, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("recordId", state.newId());
        r.addProperty("type", type);
        r.addProperty("recordType", type);
        r.addProperty("title", title);
        r.addProperty("name", title);
        r.addProperty("marketValue", money(amount));
        r.addProperty("feeRate", "0.00");
        r.addProperty("recordStatus", status);
        r.addProperty("recordTradeDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.addProperty("bankCard", "");
        r.addProperty("bankCardType", "");
        r.addProperty("bankOwner", "");
        r.addProperty("picture", "");
        return r;
    }

    /** The server's signature of a text (what a payment service would send back). */
    static String sign(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((SIGN_SECRET + ":" + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
