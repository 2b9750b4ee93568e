/*
 * Runs the account recharge screen: the user enters or picks an amount, chooses one of the payment
 * rows and confirms, and the activity sends the matching recharge request through
 * ApiClients.mainApi. initData shows the payment rows enabled by the application's client code and
 * picks a default method. onClick records the chosen method in selectedPayType and dispatches the
 * confirm, while onResume reloads the binding status and the bound bank card each time the screen
 * comes back. amount, selectedPayType and the four status strings are the state the confirm path
 * reads, and onActivityResult handles the outcome a payment screen returns and may finish the
 * activity.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.MyRadioGroup;
import com.ixlelin.miaoba.widget.cookie.CookieBar;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {

    /**
     * Filled by the generated ViewBinder from these ids; they are null before binding and after
     * unbind, so code that touches them must run while the views are bound.
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.reag_txt)
    TextView reagTxt;
    @Bind(R.id.recharge_amount_num)
    EditText rechargeAmountNum;
    @Bind(R.id.rechgre_alipay_select_image)
    ImageView rechgreAlipaySelectImage;
    @Bind(R.id.rechgre_alipay_rel)
    RelativeLayout rechgreAlipayRel;
    @Bind(R.id.rechgre_weixin_select_image)
    ImageView rechgreWeixinSelectImage;
    @Bind(R.id.rechgre_weixin_rel)
    RelativeLayout rechgreWeixinRel;
    @Bind(R.id.rechgre_union_select_image)
    ImageView rechgreUnionSelectImage;
    @Bind(R.id.rechgre_union_rel)
    RelativeLayout rechgreUnionRel;
    @Bind(R.id.recharge_amount_button)
    Button rechargeAmountButton;
    @Bind(R.id.group)
    MyRadioGroup group;
    @Bind(R.id.ll_recharge_bootom)
    LinearLayout llRechargeBootom;
    @Bind(R.id.rechgre_sina_select_image)
    ImageView rechgreSinaSelectImage;
    @Bind(R.id.rechgre_sina_rel)
    RelativeLayout rechgreSinaRel;
    @Bind(R.id.iv_bank)
    ImageView ivBank;
    @Bind(R.id.tv_bankname)
    TextView tvBankname;
    @Bind(R.id.tv_bankcard)
    TextView tvBankcard;
    // 标记选中的充值方式，1支付宝，2微信，3银联，4新浪
    private int selectedPayType = 0;
    /**
     * Amount sent with every recharge request; it starts at "0", so confirm is refused until it
     * changes, and it must be empty or parse with Float.valueOf when confirm is pressed.
     */
    String amount = "0";
    /**
     * Amount passed in by the starting intent under the "isNessy" key, or null when none was
     * given.
     */
    private String presetAmount = null;
    Handler handler = new RechargeHandler(this);

    /**
     * Read only in the sina branch of confirm: a value of "2" blocks the recharge, checked in the
     * order declared here; null or any other value lets that check pass.
     */
    String payActivationStatus;
    String payCertificationStatus;
    String payBankcardStatus;
    String payPasswordStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData() {
        // Because the watcher is installed before the setText below, it also sees the preset
        // amount written into the field.
        addAmountWatcher(rechargeAmountNum);
        // The client code is read as one flag character per row, index 0 the alipay row, 1 the
        // weixin row, 2 the sina row, where '1' shows the row; a non-empty code needs at least
        // three characters.
        if (!StringUtils.isEmpty(MyApplication.getInstance().getClientCode())) {
            char[] payTypes = MyApplication.getInstance().getClientCode().toCharArray();
            if (payTypes[0] == '1') {
                rechgreAlipayRel.setVisibility(View.VISIBLE);
                selectedPayType = 1;
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
            }
            // The default goes to the first enabled row: weixin only if index 0 is '0', sina only
            // if both earlier flags are '0'. For example, "011" shows weixin and sina and selects
            // weixin (type 2), "001" selects sina (type 4), and with "000" selectedPayType stays
            // 0.
            if (payTypes[1] == '1') {
                rechgreWeixinRel.setVisibility(View.VISIBLE);
                if (payTypes[0] == '0') {
                    selectedPayType = 2;
                    rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                }
            }
            if (payTypes[2] == '1') {
                rechgreSinaRel.setVisibility(View.VISIBLE);
                if (payTypes[0] == '0' && payTypes[1] == '0') {
                    selectedPayType = 4;
                    rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                }
            }
        }

        // 获取传递过来的数据
        if (getIntent() != null) {
            presetAmount = getIntent().getStringExtra("isNessy");
            if (presetAmount != null) {
                rechargeAmountNum.setText(presetAmount);
                // Moves the cursor after the preset text so further typing appends to it.
                rechargeAmountNum.setSelection(rechargeAmountNum.length());
                new CookieBar.Builder(this).setMessage("须充值" + presetAmount + "元")
                        .setBackgroundColor(R.color.error_black).setDuration(5000L).show();
            }
        }

        // 判断用户选择的是哪个充值金额
        group.setOnCheckedChangeListener(new RechargeAmountCheckedListener(this));
        rechargeAmountNum.setOnClickListener(new ClearRadioSelectionListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; its requests go straight to ApiClients.mainApi.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.rechgre_weixin_rel, R.id.rechgre_alipay_rel, R.id
            .rechgre_union_rel, R.id.rechgre_sina_rel, R.id.recharge_amount_button, R.id
            .ll_recharge_bootom})
    public void onClick(View view) {
        // Only the ll_recharge_bootom case below uses this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;

            // Each payment row sets selectedPayType and sets its own indicator to the selected
            // image and the other three to the unselected one, so after any row click exactly one
            // indicator shows as selected.
            case R.id.rechgre_alipay_rel:
                selectedPayType = 1;
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;

            case R.id.rechgre_weixin_rel:
                b_2.H(context, "RechargeWX");
                selectedPayType = 2;
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;

            case R.id.rechgre_union_rel:
                selectedPayType = 3;
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;
            case R.id.rechgre_sina_rel:
                b_2.H(context, "RechargeSina");
                selectedPayType = 4;
                rechgreSinaSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_selected_image));
                rechgreAlipaySelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreWeixinSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                rechgreUnionSelectImage.setImageDrawable(getResources().getDrawable(R.mipmap.rechgre_pay_no_select_image));
                break;
            case R.id.recharge_amount_button:
                // Refuses an empty amount and anything not above zero: "0.00" parses to 0.0 and is
                // refused, while "12.5" passes. The empty test comes first because
                // Float.valueOf("") throws NumberFormatException.
                if (amount.equals("") || !(Float.valueOf(amount) > 0.0F)) {
                    ToastUtils.showShort(this,"充值金额不能为0");
                    return;
                }
                b_2.H(context, "RechargeConfirm");
                // With no method chosen the toast shows and none of the branches below matches, so
                // no request is sent.
                if (selectedPayType == 0) {
                    ToastUtils.showShort(this,"请选择充值方式");
                }
                // selectedPayType holds a single value, so at most one of these branches runs.
                if (selectedPayType == 1) {
                    rechargeByAlipay();
                    b_2.H(this, "AliRecharge");
                }
                if (selectedPayType == 2) {
                    rechargeByWeixin();
                    b_2.H(this, "WRecharge");
                }
                if (selectedPayType == 3) {
                    rechargeByUnionPay();
                    b_2.H(this, "URecharge");
                }
                if (selectedPayType == 4) {
                    // The sina path checks its prerequisites in a fixed order and stops at the
                    // first status equal to "2". An activation status of "2" sends the activation
                    // request, each later one opens a two-button dialog, and the recharge goes out
                    // only when none is "2".
                    if ("2".equals(payActivationStatus)) {
                        addSubscription(ApiClients.mainApi.activateUser(), new ActivationSubscriber(this));
                    } else if ("2".equals(payCertificationStatus)) {
                        //需要补充身份信息才能使用余额进行充值和提现。
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage("需要补充身份信息才能使用余额进行充值和提现。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消", new ActivationCancelListener(this));
                        builder.setPositiveButton("确定", new ActivationConfirmListener(this));
                        builder.create().show();
                    } else if ("2".equals(payBankcardStatus)) {
                        //需要绑定银行卡才能使用余额进行充值和提现。
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage("需要绑定银行卡才能使用余额进行充值和提现。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消", new CertificationCancelListener(this));
                        builder.setPositiveButton("确定", new CertificationConfirmListener(this));
                        builder.create().show();
                    } else if ("2".equals(payPasswordStatus)) {
                        //需要设置新浪支付密码才能使用新浪账户。
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage("需要设置新浪支付密码才能使用新浪账户。");
                        builder.setRelationShip(false);
                        builder.setNegativeButton("取消", new BankcardCancelListener(this));
                        builder.setPositiveButton("确定", new SetPayPwdDialogListener(this));
                        builder.create().show();
                    } else {
                        rechargeByDefault();
                    }
                }
                break;
            // Opens the web view with title and address extras; the address carries
            // System.currentTimeMillis() as a query value, so each open produces a distinct
            // address.
            case R.id.ll_recharge_bootom:
                intent.putExtra("roadlineThemeUrl", "https://app.example:1010/html/big_client.html?time="
                        + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "大客户通道");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Unlike the other three request methods, this one leaves the confirm button clickable.
     */
    private void rechargeByDefault() {
        showLoading();
        addSubscription(ApiClients.mainApi.rechargeSina(amount), new CashierCallback(this));
    }


    // 使用银联充值
    private void rechargeByUnionPay() {
        // Makes confirm ignore taps while this request runs; onResume and onActivityResult make it
        // clickable again.
        showLoading();
        rechargeAmountButton.setClickable(false);
        addSubscription(ApiClients.mainApi.unionCharge(amount, "android"), new UnionPayCallback(this));
    }

    // 使用微信充值
    private void rechargeByWeixin() {
        showLoading();
        rechargeAmountButton.setClickable(false);
        addSubscription(ApiClients.mainApi.rechargeByWeChat(amount), new WeChatPayCallback(this));
    }

    // 使用支付宝充值
    private void rechargeByAlipay() {
        showLoading();
        rechargeAmountButton.setClickable(false);
        addSubscription(ApiClients.mainApi.rechargeByAliPay(amount), new AliPayCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and undoes the disable set by the request methods.
        rechargeAmountButton.setClickable(true);
        // Starts two requests together, the binding-status load and the bank card load, so the
        // sina status flags and the bank row are refreshed on every resume.
        showLoading();
        loadPayStatus();
        addSubscription(ApiClients.mainApi.getBankCard(), new SinaBindCardCallback(this));
    }

    /**
     * 加载支付状态
     */
    final void loadPayStatus() {
        addSubscription(ApiClients.mainApi.getBindingState(), new CheckStatusCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before the null check, so confirm is clickable again even when the returning screen
        // sent no data.
        rechargeAmountButton.setClickable(true);
        if (data != null) {
            // Requires data to carry extras with a "pay_result" string, because equalsIgnoreCase
            // below is called on it directly.
            String payResult = data.getExtras().getString("pay_result");

            // Case-insensitive match on three outcomes: "success" finishes the activity, "fail"
            // and "cancel" only show a toast and keep the screen open, and any other value does
            // nothing.
            if (payResult.equalsIgnoreCase("success")) {
                // On success with "result_data", the extra is a JSON object whose "sign" and
                // "data" strings are sent for verification; a missing key or bad JSON is only
                // printed, and the activity still finishes.
                if (data.hasExtra("result_data")) {
                    String resultData = data.getExtras().getString("result_data");
                    try {
                        JSONObject json = JSONObjectInstrumentation.init(resultData);
                        String signResult = json.getString("sign");
                        String dataResult = json.getString("data");
                        submitPayResult(signResult, dataResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(context,"支付成功");
                }
                finish();
            } else if (payResult.equalsIgnoreCase("fail")) {
                ToastUtils.showShort(context,"支付失败");
            } else if (payResult.equalsIgnoreCase("cancel")) {
                ToastUtils.showShort(context,"取消支付");
            }
        }
    }

    public void submitPayResult(String sign, String data) {
        // Passes the sign and data pair taken from the payment result JSON to validateUnionSign,
        // with PaySuccessCallback handling the reply.
        addSubscription(ApiClients.mainApi.validateUnionSign(sign, data), new PaySuccessCallback(this));
    }

    public void addAmountWatcher(EditText etKeyword) {
        // Each call adds another RechargeAmountWatcher; initData calls it once, for the amount
        // field.
        etKeyword.addTextChangedListener(new RechargeAmountWatcher(this));
    }


    /**
     * 获取银行名称
     */
    public String getBankName(String Paycode) {
        // Maps a bank code to its display name by exact, case-sensitive match: "CMB" and "CMBC"
        // are different banks, and "cmb" or any unknown code returns the empty string. Paycode
        // must not be null, since a switch on a null String throws NullPointerException.
        String bankname = "";
        switch (Paycode) {
            case "BOC":
                bankname = "中国银行";

                break;
            case "ABC":
                bankname = "农业银行";

                break;
            case "ICBC":
                bankname = "中国工商银行";

                break;
            case "CCB":
                bankname = "中国建设银行";

                break;
            case "COMM":
                bankname = "中国交通银行";

                break;
            case "CMB":
                bankname = "中国招商银行";

                break;
            case "CEB":
                bankname = "中国光大银行";

                break;
            case "PSBC":
                bankname = "中国邮政储蓄银行";
                break;
            case "SZPAB":
                bankname = "平安银行";

                break;
            case "CIB":
                bankname = "兴业银行";

                break;
            case "CITIC":
                bankname = "中信银行";

                break;
            case "GDB":
                bankname = "广发银行";

                break;
            case "CMBC":
                bankname = "民生银行";

                break;
            case "BOS":
                bankname = "上海银行";

                break;
            case "SPDB":
                bankname = "浦发银行";

                break;
            case "HXB":
                bankname = "华夏银行";
                break;
            default:
                break;
        }
        return bankname;
    }

    /**
     * 获取银行图标
     */
    public int getBankIcon(String Paycode) {
        // Covers the same sixteen codes as getBankName but maps them to icon resources. An unknown
        // code yields 0, which is never a valid resource id, so callers have to test for it; both
        // switches need a new case together when a bank is added.
        int bankname = 0;
        switch (Paycode) {
            case "BOC":
                bankname = R.mipmap.bank_china;

                break;
            case "ABC":
                bankname = R.mipmap.bank_abc;

                break;
            case "ICBC":
                bankname = R.mipmap.bank_icbc;

                break;
            case "CCB":
                bankname = R.mipmap.bank_ccb;

                break;
            case "COMM":
                bankname = R.mipmap.bank_bcm;

                break;
            case "CMB":
                bankname = R.mipmap.bank_cmb;

                break;
            case "CEB":
                bankname = R.mipmap.bank_ceb;

                break;
            case "PSBC":
                bankname = R.mipmap.youzheng;
                break;
            case "SZPAB":
                bankname = R.mipmap.pingan;

                break;
            case "CIB":
                bankname = R.mipmap.xingye;

                break;
            case "CITIC":
                bankname = R.mipmap.zhongxing;

                break;
            case "GDB":
                bankname = R.mipmap.guanfa;

                break;
            case "CMBC":
                bankname = R.mipmap.mingsheng_icon;

                break;
            case "BOS":
                bankname = R.mipmap.shanghai_icon;

                break;
            case "SPDB":
                bankname = R.mipmap.pufa_icon;

                break;
            case "HXB":
                bankname = R.mipmap.huaxia_icon;
                break;
            default:
                break;
        }
        return bankname;
    }

}
