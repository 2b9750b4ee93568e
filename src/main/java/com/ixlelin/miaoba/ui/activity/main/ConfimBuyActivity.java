/*
 * Shows a bottom-anchored purchase confirmation for a number of seconds at a per-second price. It
 * computes a service charge and total, then leads through agreement, coupon choice and payment.
 * Three panels share the window: confirmLl (summary and buy button), freeLinear (coupon list) and
 * payLl (password keypad). onClick, onClick(), onKeyDown and refreshData move between them by
 * toggling visibility. initData reads the order from the Intent and wires up the keypad and
 * listeners; ConfirmOrderPresenter performs the purchase, and callback objects handle the
 * getUserPurse replies.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.comment.view.RefreshView;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConfimBuyActivity extends BaseActivity implements RefreshView {

    /**
     * Twelve labels for the 4x3 keypad, read row by row. On the bottom row the keypad shows key 9
     * blank and key 11 as 删除; ConfimBuyKeyboardListener ignores key 9 and deletes on key 11, so only
     * key 10 enters "0".
     */
    private static final String[] keyboardKeys = new String[]{
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "0", "0", "0",
    };

    /**
     * Order values are kept as the Intent strings and parsed with Float.parseFloat wherever they
     * are used. totalAmount holds the formatted total, which can contain grouping separators from
     * formatMoney.
     */
    String unitPrice, buyTime, totalAmount, mCode;
    @Bind(R.id.price) TextView price;
    @Bind(R.id.time) TextView time;
    @Bind(R.id.total_price) TextView totalPrice;
    @Bind(R.id.buy_confim) TextView buyConfim;
    @Bind(R.id.ll_backimg) LinearLayout llBackimg;
    @Bind(R.id.confirm_ll) LinearLayout confirmLl;
    @Bind(R.id.pay_ll) LinearLayout payLl;
    @Bind(R.id.person_money) TextView personMoney;
    @Bind(R.id.forget_password) TextView forgetPassword;
    @Bind(R.id.pay_backimg) LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay) PayEditText payEditText;// 自定义payEditText
    @Bind(R.id.Keyboard_pay) Keyboard keyboard;// 符合要求的数字键盘
    @Bind(R.id.charge) TextView charge;
    @Bind(R.id.buy_check) ImageView buyCheck;
    @Bind(R.id.ll_buy_check) LinearLayout llBuyCheck;
    @Bind(R.id.tv_fenxiang) TextView tvFenxiang;
    @Bind(R.id.tv_chengnuo) TextView tvChengnuo;
    @Bind(R.id.free_txt) TextView freeTxt;
    @Bind(R.id.free_shouxufei) LinearLayout freeShouxufei;
    @Bind(R.id.free_line) View freeLine;
    @Bind(R.id.free_backimg) LinearLayout freeBackimg;
    @Bind(R.id.free_list) ListView freeList;
    @Bind(R.id.free_linear) LinearLayout freeLinear;
    @Bind(R.id.free_linear_txt) TextView freeLinearTxt;
    @Bind(R.id.freetxt_select_img) ImageView freeTxtImg;
    @Bind(R.id.protect_txt) TextView protectTxt;
    @Bind(R.id.free_protect) LinearLayout freeProtect;
    @Bind(R.id.protect_line) View protectLine;
    @Bind(R.id.protect_backimg) LinearLayout protectBackimg;
    @Bind(R.id.protect_linear_txt) TextView protectLinearTxt;
    @Bind(R.id.protect_select_img) ImageView protectSelectImg;
    @Bind(R.id.protect_list) ListView protectList;
    @Bind(R.id.protect_linear) LinearLayout protectLinear;
    FreeCouponAdapter freeAdapter;
    int needRecharge = 0;
    /**
     * 0 while the agreement box is unticked and 1 once it is ticked; the buy button is clickable
     * only in state 1.
     */
    private int agreeState = 0;
    /**
     * The fee rate taken from the login model. When the model has no rate, this stays 0 and the
     * default 0.003 is used instead.
     */
    float mRate = 0;

    /**
     * Sent to RechargeActivity as the isNessy extra when the buy button leads to recharge.
     */
    float balance = 0;
    private String mName;
    /**
     * Set from the isDetail extra. "1" opens the activity directly on the payment panel, and back
     * from that panel closes the activity. getStringExtra returns null when the extra is absent,
     * so this can become null.
     */
    private String detailFlag = "0";
    /**
     * Coupon models behind the coupon list. Their isSelect flags are rewritten each time the
     * coupon panel opens.
     */
    List<FreeListModel.LISTBean> mList = new ArrayList<>();
    /**
     * Id of the chosen coupon, where the empty string means no coupon. It is passed as-is to the
     * presenter's buy call.
     */
    String selectedFreeId = "";
    float extraFee = 0;
    float serviceCharge = 0;

    /**
     * The concrete presenter is built in newPresenter. The buy branch of onClick casts presenter
     * back to ConfirmOrderPresenter, so the two must agree.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_buy;
    }

    /**
     * Runs after view binding, since it touches bound views at once. The buy button starts grey
     * and unclickable until the agreement toggle enables it.
     */
    @Override
    protected void initData() {
        initView();
        keyboard.setKeyboardKeys(keyboardKeys);
        buyConfim.setClickable(false);
        buyConfim.setTextColor(getResources().getColor(R.color.white));
        buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            mCode = getIntent().getStringExtra("code");
            unitPrice = getIntent().getStringExtra("price");
            buyTime = getIntent().getStringExtra("time");
            // A non-empty freeId extra preselects a coupon; otherwise selectedFreeId stays empty.
            if (!StringUtils.isEmpty(getIntent().getStringExtra("freeId"))) {
                selectedFreeId = getIntent().getStringExtra("freeId");
            }
            detailFlag = getIntent().getStringExtra("isDetail");
        }

        // In detail mode the summary panel is skipped. The listener set here on payBackimg
        // replaces the one the view binder installed, so onClick() no longer runs for it.
        if (detailFlag != null && "1".equals(detailFlag)) {
            confirmLl.setVisibility(View.GONE);
            payLl.setVisibility(View.VISIBLE);
            payBackimg.setOnClickListener(new ConfimBuyNavigateListener(this));
        }

        // The fee and summary are computed only when a name was passed. Without a name, the price,
        // time and total views are left as the layout sets them.
        if (!StringUtils.isEmpty(mName)) {
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null
                    && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                // parseFloat throws on text that is not a number, so a malformed rate stops this
                // setup.
                mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                // Example: price 2.5 for 100 seconds at rate 0.003 gives 250 × 0.003 = 0.75. Price
                // 0.1 for 10 seconds gives 0.003, which is at or below 0.01, so the fee is raised
                // to the 0.01 minimum.
                if (mRate > 0) {
                    if (Float.parseFloat(unitPrice) * Float.parseFloat(buyTime) * mRate <= 0.01f) {
                        serviceCharge = 0.01f;
                    } else {
                        serviceCharge = Float.parseFloat(unitPrice) * Float.parseFloat(buyTime) * mRate;
                    }
                } else if (mRate == 0) {
                    serviceCharge = 0;
                    freeShouxufei.setVisibility(View.GONE);
                    freeLine.setVisibility(View.GONE);
                }
            } else {
                // Without a rate from the login model, the same minimum-fee rule applies with
                // 0.003.
                if (Float.parseFloat(unitPrice) * Float.parseFloat(buyTime) * 0.003f <= 0.01f) {
                    serviceCharge = 0.01f;
                } else {
                    serviceCharge = Float.parseFloat(unitPrice) * Float.parseFloat(buyTime) * 0.003f;
                }
            }

            // The locally computed fee is displayed at once. The purse request runs
            // asynchronously, and ConfimBuyFeeCallback handles its reply.
            requestFeeRate();

            // Example: 2.5 × 100 + 0.75 = 250.75, shown as "250.75元". A total of 1000 or more gets
            // a grouping separator, for example "1,000.01".
            totalAmount = formatMoney(Float.parseFloat(unitPrice) * Float.parseFloat(buyTime) + serviceCharge);
            price.setText(unitPrice + "元/秒");
            time.setText(buyTime + "秒");
            totalPrice.setText(totalAmount + "元");
            // The charge line is blank whenever there is no positive fee, which covers both the
            // zero-rate and the negative-rate cases.
            if (serviceCharge > 0) {
                charge.setText("(含交易手续费" + formatMoney(serviceCharge) + "元)");
            } else {
                charge.setText("");
            }
        }
        // Each of the three listeners receives this activity; they handle coupon picks, keypad
        // presses and a finished password entry.
        freeList.setOnItemClickListener(new ConfimBuyCouponSelectListener(this));
        keyboard.setOnClickKeyboardListener(new ConfimBuyKeyboardListener(this));
        payEditText.setOnInputFinishedListener(new ConfimBuyPasswordListener(this));
    }

    private void requestFeeRate() {
        addSubscription(ApiClients.mainApi.getUserPurse(), new ConfimBuyFeeCallback(this));
    }

    /**
     * Makes the window a full-width sheet along the bottom edge whose height follows its content.
     * The transparent background leaves only the layout's own drawing visible.
     */
    private void initView() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得窗口属性
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置窗口宽度为充满全屏
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置窗口显示于底部
        wlp.gravity = Gravity.BOTTOM;
        // 将属性设置给窗口
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wlp);
    }

    protected ConfirmOrderPresenter newPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.free_shouxufei, R.id.ll_buy_check, R.id.tv_fenxiang, R.id.tv_chengnuo, R.id.buy_confim, R.id.free_backimg, R.id.free_linear_txt, R.id.forget_password})
    public void onClick(View v) {
        // A fresh Intent is built on every click, but only the branches that start another
        // activity use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.free_shouxufei:
                // Before the coupon panel opens, a coupon is marked selected only when its
                // packetId equals selectedFreeId, so the list matches the current choice. With an
                // empty list the adapter is not touched.
                if (mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (selectedFreeId.equals(mList.get(i).getPacketId())) {
                            mList.get(i).setIsSelect("1");
                        } else {
                            mList.get(i).setIsSelect("0");
                        }
                    }
                    freeAdapter.notifyDataSetChanged();
                }
                // The tick beside the no-coupon row appears only when the summary currently reads
                // 不使用优惠券.
                if ("不使用优惠券".equals(freeTxt.getText())) {
                    freeTxtImg.setVisibility(View.VISIBLE);
                } else {
                    freeTxtImg.setVisibility(View.GONE);
                }
                confirmLl.setVisibility(View.GONE);
                freeLinear.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
                break;
            case R.id.ll_buy_check:
                // Toggles the agreement state and sets the buy button to match: enabled with the
                // active style at 1, disabled and grey at 0, the same as initData's starting look.
                if (agreeState == 0) {
                    agreeState = 1;
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                    buyConfim.setTextColor(getResources().getColor(R.color.realwhite));
                    buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_selector));
                }else {
                    agreeState = 0;
                    buyConfim.setClickable(false);
                    buyConfim.setTextColor(getResources().getColor(R.color.white));
                    buyConfim.setBackgroundColor(getResources().getColor(R.color.noclick));
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                }
                break;
            case R.id.tv_fenxiang:
                // The current time is appended as a query parameter, so each visit requests a
                // distinct URL rather than a cached page.
                intent.putExtra("roadlineThemeUrl", "http://m.trading.example/html/tradingRules/risk_prompt.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chengnuo:
                intent.putExtra("roadlineThemeUrl", "http://m.trading.example/html/tradingRules/paymentInstructions.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "支付说明");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.buy_confim:
                // Recharge comes first: when it is needed, no purchase is attempted, and the
                // current balance is passed along as a string.
                if (needRecharge == 1) {
                    intent.putExtra("isNessy", String.valueOf(balance));
                    intent.setClass(this, RechargeActivity.class);
                    startActivity(intent);
                    return;
                }
                // The login model's pay status must be "1"; otherwise a toast is shown and the
                // payment-password setup screen opens.
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    // If a 2hour timestamp was stored within the last 2 × 60 × 60 × 1000 =
                    // 7,200,000 ms, the purchase goes straight to the presenter with an empty
                    // password. Otherwise the password panel is shown; this includes the default 0
                    // returned when nothing is stored.
                    if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0 && System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L) < 2 * 60 * 60 * 1000) {
                        ((ConfirmOrderPresenter) presenter).buy(mCode, unitPrice, buyTime, "", selectedFreeId);
                    } else {
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(this, "请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.free_backimg:
                // Leaves the coupon panel without changing the selection or the totals.
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                payLl.setVisibility(View.GONE);
                break;
            case R.id.free_linear_txt:
                // 不使用优惠券
                selectedFreeId = "";
                // Clearing the coupon restores the undiscounted figures. The fee line and total
                // are recomputed from unitPrice, buyTime and serviceCharge, the same way initData
                // computes them.
                freeShouxufei.setVisibility(View.VISIBLE);
                freeTxt.setText("不使用优惠券");
                charge.setText("(含交易手续费" + formatMoney(serviceCharge) + "元)");
                totalAmount = formatMoney(Float.parseFloat(unitPrice) * Float.parseFloat(buyTime) + serviceCharge);
                totalPrice.setText(totalAmount + "元");
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                payLl.setVisibility(View.GONE);
                break;
            case R.id.forget_password:
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after recharging or setting a password.
        // ConfimBuyUserInfoCallback handles the purse reply.
        addSubscription(ApiClients.mainApi.getUserPurse(), new ConfimBuyUserInfoCallback(this));
    }

    /**
     * Rejects a zero or negative price first, then a zero or negative time, and shows a toast for
     * the first failure only. Both strings must parse as numbers, or parseFloat throws.
     */
    final boolean checkAmountValid() {
        if (Float.parseFloat(unitPrice) <= 0) {
            ToastUtils.showShort(this, "价格不能为0");
            return false;
        }
        if (Float.parseFloat(buyTime) <= 0) {
            ToastUtils.showShort(this, "时间不能为0");
            return false;
        }
        return true;
    }

    /**
     * 对float数据进行取精度.
     */
    public static String formatMoney(float value) {
        // 保留两位小数
        int newScale = 2;
        // new BigDecimal(float) uses the exact binary value of the float. HALF_UP rounding to two
        // places therefore acts on that value, which can sit just below the decimal figure
        // expected.
        BigDecimal bg = new BigDecimal(value).setScale(newScale, BigDecimal.ROUND_HALF_UP);
        // Converting back to float can bring back a tiny error, which the two-decimal pattern
        // below hides.
        float f = bg.floatValue();
        // 格式化显示，不足2位补0
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        // Example: 1234.5f becomes "1,234.50" and 0.01f becomes "0.01". The pattern groups
        // thousands and pads to two decimals, and the separator characters follow the default
        // locale.
        return decimalFormat.format(f);
    }

    /**
     * Back is always consumed here. From the summary it closes the activity. From the payment
     * panel it closes in detail mode and otherwise returns to the summary. With the coupon panel
     * showing, nothing changes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // 按下的如果是BACK
            if (confirmLl.isShown()) {
                ActivityStack.removeActivity(this);
            } else if (payLl.isShown()) {
                if (detailFlag != null && "1".equals(detailFlag)) {
                    ActivityStack.removeActivity(this);
                } else {
                    confirmLl.setVisibility(View.VISIBLE);
                    payLl.setVisibility(View.GONE);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound to pay_backimg by the view binder. In detail mode initData replaces that listener, so
     * this runs only in the normal flow.
     */
    @OnClick(R.id.pay_backimg)
    public void onClick() {
        confirmLl.setVisibility(View.VISIBLE);
        payLl.setVisibility(View.GONE);
    }

    /**
     * RefreshView callback that switches from the summary panel to the password panel.
     */
    @Override
    public void refreshData() {
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
    }

}
