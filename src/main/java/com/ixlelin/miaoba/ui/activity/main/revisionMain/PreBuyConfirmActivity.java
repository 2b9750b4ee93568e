/*
 * Runs a bottom-anchored purchase flow in one window: the user picks a number of seconds in steps
 * of 1000 at a per-second price, reviews the total and fee with an optional coupon, accepts the
 * terms, then pays or goes to recharge. The steps are panels (prebuyLl, confirmLl, payLl,
 * freeLinear) shown and hidden by visibility, not separate screens. initData reads the product
 * code, price and user fee rate. onResume asks the server for the purchasable count. onViewClicked
 * drives the panel changes and reads shared state such as timeText, rechargeFlag, serviceFee and
 * selectedPacketId.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.comment.view.RefreshView;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.HideUtil;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

import com.c.a.b_2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PreBuyConfirmActivity extends BaseActivity implements RefreshView{
    private static final String[] KEYBOARD_KEYS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};
    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.prebuy_confim)
    TextView prebuyConfim;
    @Bind(R.id.prebuy_ll)
    LinearLayout prebuyLl;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    /**
     * Product code from the intent extra "code". It is sent with both getCanBuyTime and buy.
     */
    String mCode;
    @Bind(R.id.pre_buy_price)
    TextView preBuyPrice;
    @Bind(R.id.pre_buy_time)
    TextView preBuyTime;
    @Bind(R.id.pre_buy_jinge)
    TextView preBuyJinge;
    @Bind(R.id.pre_buy_shouxufei)
    TextView preBuyShouxufei;
    @Bind(R.id.buy_check)
    ImageView buyCheck;
    @Bind(R.id.ll_buy_check)
    LinearLayout llBuyCheck;
    /**
     * Per-second price from the intent extra "price". validateAmount parses it as a float, so it
     * must be numeric by the time confirm is tapped.
     */
    String price;
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @Bind(R.id.tv_chengnuo)
    TextView tvChengnuo;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    /**
     * With 1, buy_confim opens RechargeActivity; with 0, the pay path runs (see canPay).
     */
    int rechargeFlag = 0;
    /**
     * Agreement toggle, 0 or 1; buyConfim is clickable exactly when it is 1.
     */
    private int agreed = 0;
    /**
     * Stays 0 unless the login model carries a non-empty fee rate.
     */
    float mRate = 0;
    /**
     * Scratch result for the minus and plus buttons, in seconds.
     */
    private int amount =0;
    /**
     * The entered seconds as text. The steppers and validateAmount parse it as an int, so it has
     * to hold a whole number.
     */
    String timeText = "";
    @Bind(R.id.free_txt)
    TextView freeTxt;
    @Bind(R.id.free_shouxufei)
    LinearLayout freeShouxufei;
    @Bind(R.id.free_backimg)
    LinearLayout freeBackimg;
    @Bind(R.id.free_linear_txt)
    TextView freeLinearTxt;
    @Bind(R.id.freetxt_select_img)
    ImageView freetxtSelectImg;
    @Bind(R.id.free_list)
    ListView freeList;
    FreeCouponAdapter freeCouponAdapter ;
    @Bind(R.id.free_linear)
    LinearLayout freeLinear;
    /**
     * Copy of the intent price, used for getCanBuyTime and for the no-coupon total.
     */
    String initialPrice ;
    float totalAmount = 0.0f;
    List<FreeListModel.LISTBean> mList = new ArrayList<>();
    /**
     * Empty means no coupon; passed as-is to the order.
     */
    String selectedPacketId ="";
    float fee = 0.0f;
    float serviceFee =0.0f;
    /**
     * Value of the chosen coupon, taken off the fee.
     */
    float couponMoney = 0.0f;

    /**
     * Returning newPresenter makes mPresenter a ConfirmOrderPresenter, the type that loadCheckNum
     * and buy_confim cast it to.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_buy_confirm;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        initView();
        // Keys are set before the keyboard listener is attached.
        keyboard.setKeyboardKeys(KEYBOARD_KEYS);
        // Pay stays disabled until the agreement toggle in ll_buy_check turns it on.
        buyConfim.setClickable(false);
        if(getIntent() != null) {
            mCode = getIntent().getStringExtra("code");
            price = getIntent().getStringExtra("price");
            initialPrice = price;
           // Each step of the login chain is null-checked and an empty rate is skipped, so
           // parseFloat only sees a rate that is present.
           if(MyApplication.getInstance().getLoginModel() != null
                   && MyApplication.getInstance().getLoginModel().getOBJECT() != null
                    && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null
                    && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())){
               mRate =  Float.parseFloat(MyApplication. getInstance().getLoginModel().getOBJECT().getUserFeeRate());
            }
        }
        textPrice.setText("价格"+price+" 元/秒");
        freeList.setOnItemClickListener(new FreeListItemClickListener(this));
        // Without a price the seconds field gets no amount watcher.
        if(!StringUtils.isEmpty(price))
            time.addTextChangedListener(new PreBuyAmountWatcher(this));
        keyboard.setOnClickKeyboardListener(new PayKeyboardListener2(this));
        payEditText.setOnInputFinishedListener(new PayPasswordFinishedListener(this));
    }
    final void loadFreeList(){
        // FreeListCallback receives the user's fee coupons from this request.
        addSubscription(ApiClients.mainApi.getUserFeeCoupons(),new FreeListCallback(this));
    }
    private void initView(){
        Window window = this.getWindow();
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges. With
        // wrap-content height and bottom gravity, the window sits as a sheet at the bottom over a
        // transparent background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(wlp);

    }
    /**
     * 校验申购信息
     */
    final boolean validateAmount() {
        // Checks run in order, and the first one that fails shows a toast and returns false.
        // Example: "2500" passes the float checks and the minimum of 1000, but 2500 % 1000 = 500,
        // so it fails. "3000" passes every check. Values above 10,000,000 are rejected before the
        // integer checks run.
        if (timeText == null || "".equals(timeText)) {
            ToastUtils.showShort(this, "时间不能为空");
            return false;
        }else if (Float.parseFloat(price) <= 0) {
            ToastUtils.showShort(this, "价格不能为0");
            return false;
        } else if(!"".equals(timeText) && Float.parseFloat(timeText) <= 0){
            ToastUtils.showShort(this, "时间不能为0");
            return false;
        }else if(Float.parseFloat(timeText) > 10000000){
            ToastUtils.showShort(this, "单笔委托不能超过1000万秒");
            return false;
        } else if(Integer.parseInt(timeText) < 1000){
            ToastUtils.showShort(this, "申购日委托不小1000秒");
            return false;
        }else if(Integer.parseInt(timeText) % 1000 != 0){
            ToastUtils.showShort(this, "申购日委托必须是1000秒的倍数");
            return false;
        }else
            return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the purchasable count each time the screen returns, for example from
        // RechargeActivity, using initialPrice.
        loadCheckNum(initialPrice);
        // Keeps the cursor at the end of the restored text.
        time.setSelection(time.getText().length());
    }

    /**
     * 获取余额
     */
    public void requestBalance() {
        // BalanceCheckCallback handles the purse result. The only caller shown here is
        // prebuy_confim, and only after validateAmount passes.
        addSubscription(ApiClients.mainApi.getUserPurse(),new BalanceCheckCallback(this));
    }

    /**
     * 获取可购买次数
     */
    private void loadCheckNum(String price) {
        // No request is made when logged out. The cast depends on createPresenter returning a
        // ConfirmOrderPresenter.
        if (MyApplication.getInstance().isLoggedIn()) {
            ((ConfirmOrderPresenter) mPresenter).addSubscription(ApiClients.mainApi
                    .getCanBuyTime(price,mCode),
                    new PreBuyNumCallback(this));
        }
    }

    /**
     * 格式化数量
     *
     * @param f 数量
     * @return 格式化数量
     */
    public static String formatMoney(float f) {
        // new BigDecimal(float) keeps the float's exact binary value. So 1.005f, which is just
        // under 1.005, rounds half-up to 1.00. The rounded value goes back to float before it is
        // formatted with grouping, so 12345.678f gives "12,345.68".
        BigDecimal decimal = new BigDecimal(f);
        // 保留两位小数
        float newQty = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        DecimalFormat formatter = new DecimalFormat("#,##0.00");
        return formatter.format(newQty);
    }

    /**
     * Protected, so a subclass can supply a different presenter through createPresenter.
     */
    protected ConfirmOrderPresenter newPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @OnClick({R.id.prebuy_close, R.id.prebuy_confim, R.id.ll_backimg, R.id.container_more, R.id.buy_confim, R.id.pay_backimg, R.id.forget_password, R.id.ll_buy_check, R.id.tv_fenxiang, R.id.tv_chengnuo, R.id.time_reduce, R.id.time_add, R.id.ll_canbuynum, R.id.free_shouxufei, R.id.free_backimg, R.id.free_linear_txt})
    public void onViewClicked(View view) {
        // One Intent is built up front and only the cases that start an activity fill it in.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.prebuy_close:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_buy_check:
                // The check image, the agreed value and buyConfim's clickability change together
                // in both branches.
                if(agreed == 0) {
                    agreed = 1;
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                }else {
                    agreed = 0;
                    buyConfim.setClickable(false);
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(R.mipmap.buy_noclick));
                }
                break;
            case R.id.tv_fenxiang:
                // The current-time query parameter makes each load request a different URL.
                intent.putExtra("roadlineThemeUrl","http://m.app.example/html/tradingRules/risk_prompt.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle","风险提示函");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_chengnuo:
                intent.putExtra("roadlineThemeUrl","http://m.app.example/html/tradingRules/paymentInstructions.html?time="+System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle","支付说明");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.prebuy_confim:
                // The balance is requested only when the amount is valid.
                if(validateAmount()) {
                    b_2.H(mContext,"NewDetailDialogBuy");
                    requestBalance();
                }
                break;
            case R.id.buy_confim:
                // Only a UserPayStats of "1" lets the buy go ahead; anything else sends the user
                // to set a pay password.
                if(MyApplication.getInstance().getLoginModel() != null
                        && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    if (rechargeFlag == 1) {
                        b_2.H(mContext,"NewDetailDialogRecharge");
                        intent.setClass(this, RechargeActivity.class);
                        startActivity(intent);
                    } else {
                        b_2.H(mContext,"NewDetailDialogPay");
                        //2小时内支付
                        if(PrefsUtils.INSTANCE.get("2hour",0L) > 0 &&System.currentTimeMillis()-PrefsUtils.INSTANCE.get("2hour",0L) < 2*60*60*1000){
                            ((ConfirmOrderPresenter)mPresenter).buy(mCode, price, timeText, "",selectedPacketId);
                        }else {
                            confirmLl.setVisibility(View.GONE);
                            payLl.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    ToastUtils.showShort(this,"请先设置支付密码");
                    intent.setClass(this,SetPayPasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.pay_backimg:
                confirmLl.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
                prebuyLl.setVisibility(View.GONE);
                break;
            case R.id.forget_password:
                intent.setClass(this,PayPwdForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.time_reduce:
                // An empty field starts at 1000. Otherwise 1000 is taken off timeText, e.g. 1000
                // gives 0. Any result under 1000 resets the field to 1000 and disables minus until
                // time_add enables it again.
                if(StringUtils.isEmpty(time.getText().toString())) {
                    amount = 1000;
                    time.setText("1000");
                    timeText = "1000";
                }else {
                    amount = Integer.parseInt(timeText) - 1000;
                }
                if(amount >= 1000) {
                    time.setText(String.valueOf(amount));
                }else {
                    time.setText("1000");
                    timeReduce.setClickable(false);
                }
                time.setSelection(time.getText().length());
                break;
            case R.id.time_add:
                if(StringUtils.isEmpty(time.getText().toString())) {
                    amount = 1000;
                    time.setText("1000");
                    timeText = "1000";
                }else {
                    // For example, 3000 becomes 4000. Plus always makes minus clickable again.
                    amount = Integer.parseInt(timeText) + 1000;
                }
                time.setText(String.valueOf(amount));
                timeReduce.setClickable(true);
                time.setSelection(time.getText().length());
                break;
            case R.id.ll_canbuynum:
                // Copies the purchasable count into the field unless tvNum shows "- -".
                if(!"- -".equals(tvNum.getText().toString())) {
                    time.setText(tvNum.getText().toString());
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.free_shouxufei:
                // Marks as selected only the coupon whose packetId equals selectedPacketId.
                // freeCouponAdapter must already exist whenever mList has entries.
                if(mList.size() > 0){
                    for (int i = 0;i<mList.size();i++){
                        if(selectedPacketId.equals(mList.get(i).getPacketId())){
                            mList.get(i).setIsSelect("1");
                        }else {
                            mList.get(i).setIsSelect("0");
                        }
                    }
                    freeCouponAdapter.notifyDataSetChanged();
                }
                // The check mark on the no-coupon row is shown only while freeTxt holds that exact
                // text.
                if("不使用优惠券".equals(freeTxt.getText())){
                    freetxtSelectImg.setVisibility(View.VISIBLE);
                }else {
                    freetxtSelectImg.setVisibility(View.GONE);
                }
                confirmLl.setVisibility(View.GONE);
                freeLinear.setVisibility(View.VISIBLE);
                    break;
            case R.id.free_linear_txt:
                // Clears the coupon and recomputes total = seconds × initialPrice + serviceFee.
                // For example, 2000 × 0.5 + 10 = 1010, shown as "1,010.00元". couponMoney is not
                // subtracted on this path.
                selectedPacketId ="";
                freeShouxufei.setVisibility(View.VISIBLE);
                freeTxt.setText("不使用优惠券");
                totalAmount = Float.parseFloat(timeText)*Float.parseFloat(initialPrice)+serviceFee;
                preBuyJinge.setText(formatMoney(totalAmount)+"元");
                preBuyShouxufei.setText("(含交易手续费"+formatMoney(serviceFee)+"元)");
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                    break;
            case R.id.free_backimg:
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                break;
            case R.id.ll_backimg:
                prebuyLl.setVisibility(View.VISIBLE);
                confirmLl.setVisibility(View.GONE);
                break;
            case R.id.container_more:
                ActivityStack.removeActivity(this);
                break;
        }
    }

    /**
     * The pay password is taken only while the balance covers the order.
     */
    boolean canPay() {
        // True exactly when rechargeFlag is 0.
        return rechargeFlag == 0;
    }

    @Override
    public void refreshData() {
        // Shows the password panel and hides the confirm and amount panels.
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
        prebuyLl.setVisibility(View.GONE);
    }
}
