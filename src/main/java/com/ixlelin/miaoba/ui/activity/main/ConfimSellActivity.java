/*
 * Shows a bottom-anchored confirmation sheet for a sell order, reading the name, code, per-second
 * price, duration and optional coupon id from the launching Intent. From the user's fee rate it
 * computes a handling fee and shows price, duration, fee and net total. Three panels share the
 * sheet (confirmation confirmLl, coupon list freeLinear, payment password payLl), and clicks, the
 * back key and refreshData switch which one shows. Choosing or clearing a coupon recomputes fee
 * and total from priceText, timeText and mRate. The order goes to ConfirmOrderPresenter.sell with
 * freeId, either after password entry or, within two hours of a stored "2hour" time, with an empty
 * password.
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
import android.widget.AdapterView;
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
import com.ixlelin.miaoba.net.ApiException;
import com.ixlelin.miaoba.net.Callback;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.comment.view.RefreshView;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConfimSellActivity extends BaseActivity implements RefreshView{

    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.charge)
    TextView charge;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.free_txt)
    TextView freeTxt;
    @Bind(R.id.free_shouxufei)
    LinearLayout freeShouxufei;
    @Bind(R.id.free_line)
    View freeLine;
    @Bind(R.id.free_backimg)
    LinearLayout freeBackimg;
    @Bind(R.id.free_list)
    ListView freeList;
    @Bind(R.id.free_linear)
    LinearLayout freeLinear;
    @Bind(R.id.free_linear_txt)
    TextView freeLinearTxt;


    //记录姓名
    private String mName;
    //记录号码
    String mCode;
    //记录价钱、时长和总计
    String priceText, timeText, totalText;

    @Bind(R.id.freetxt_select_img)
    ImageView freeTxtImg;

    /**
     * Set to the default 0.003 when the user has no fee rate, so the coupon branch uses the same
     * rate as the initial fee.
     */
    float mRate = 0f;

    /**
     * Twelve keys fill the keypad; the keyboard listener treats position 11 as delete, so that
     * last entry's value is never typed.
     */
    private static final String[] keyboardKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};

    /**
     * createPresenter returns this object, and every cast of presenter to ConfirmOrderPresenter in
     * this class relies on that.
     */
    protected ConfirmOrderPresenter newPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    /**
     * "1" opens straight onto the payment panel, where closing or pressing back leaves the
     * activity. Any other value starts on the confirmation panel, including null from a missing
     * extra.
     */
    private String isDetail = "0";

    /**
     * Created only when the coupon list loads successfully; it stays null otherwise.
     */
    FreeCouponAdapter freeAdapter;

    /**
     * Replaced wholesale by the loaded list. Each item's isSelect flag ("1" or "0") marks the
     * highlighted coupon.
     */
    List<FreeListModel.LISTBean> mList = new ArrayList<>();
    /**
     * Coupon id passed to sell; empty means no coupon. It is set from the Intent or a list pick,
     * and cleared by the no-coupon option.
     */
    String freeId = "";

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_sell;
    }

    @Override
    protected void initData() {
        // initView runs first so the window is shaped before content is filled in.
        initView();

        //设置键盘
        keyboard.setKeyboardKeys(keyboardKeys);
        //得到值
        if (getIntent() != null) {
            //得到昵称
            mName = getIntent().getStringExtra("name");
            //得到账号
            mCode = getIntent().getStringExtra("code");
            //得到价钱
            priceText = getIntent().getStringExtra("price");
            //得到时长
            timeText = getIntent().getStringExtra("time");
            //得到优惠券id
            if (!StringUtils.isEmpty(getIntent().getStringExtra("freeId")))
                freeId = getIntent().getStringExtra("freeId");

            isDetail = getIntent().getStringExtra("isDetail");
        }



        // Detail mode hides the confirmation panel and shows the password panel at once.
        if (isDetail != null && "1".equals(isDetail)) {
            confirmLl.setVisibility(View.GONE);
            payLl.setVisibility(View.VISIBLE);
            //关闭界面按钮
            payBackimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStack.removeActivity(ConfimSellActivity.this);
                }
            });
        }
        //如果数据不为空
        if (!StringUtils.isEmpty(mName)) {

            // With no user rate the default 0.003 applies, with a 0.01 floor. For example, price 2
            // × time 100 = 200 gives a fee of 0.6, while 0.01 × 1 gives 0.00003, which is raised
            // to 0.01.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() == null
                    || "".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                mRate = 0.003f;
                if (Float.parseFloat(priceText) * Float.parseFloat(timeText) * 0.003f <= 0.01f) {
                    chargeFee = 0.01f;
                } else {
                    chargeFee = Float.parseFloat(priceText) * Float.parseFloat(timeText) * 0.003f;
                }
            } else {

                mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                if (mRate > 0.0f) {
                    if (Float.parseFloat(priceText) * Float.parseFloat(timeText) * mRate <= 0.01f) {
                        chargeFee = 0.01f;
                    } else {
                        chargeFee = Float.parseFloat(priceText) * Float.parseFloat(timeText) * mRate;
                    }
                } else if (mRate == 0.0f) {
                    chargeFee = 0.0f;
                }
            }


            // The coupon list only fills the list view; it does not change the fee computed above.
            loadFreeList();


            //设置总计
            totalText = formatMoney(Float.parseFloat(priceText) * Float.parseFloat(timeText) - chargeFee);
            //设置得到的价钱
            price.setText(priceText + "元/秒");
            //设置得到的时长
            time.setText(timeText + "秒");
            //设置总计
            totalPrice.setText(totalText + "元");

            // The fee line is blanked when there is no fee.
            if (chargeFee>0.0f) {
                charge.setText("(含交易手续费" + formatMoney(chargeFee) + "元)");
            } else {
                charge.setText("");
            }

        }

        //优惠券列表点击事件
        freeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Single selection: every flag is cleared before the tapped item is marked.
                for (int i=0;i<mList.size();i++){
                    mList.get(i).setIsSelect("0");
                }
                mList.get(position).setIsSelect("1");

                freeAdapter.notifyDataSetChanged();

                freeTxtImg.setVisibility(View.GONE);
                String mFeeC = "";

                // A CASH coupon's value is the money taken off the fee. Otherwise the value is
                // read as a percentage v: v in (0, 100] gives amount × (1 − v/100), so 200 with v
                // = 80 gives "40.00"; v = 0 gives the whole amount, and v above 100 gives "0.01".
                if ("CASH".equals(mList.get(position).getPacketType())) {
                    mFeeC = mList.get(position).getPacketValue();
                    freeId = mList.get(position).getPacketId();
                } else {
                    if (Float.parseFloat(mList.get(position).getPacketValue()) / 100f > 0 && Float.parseFloat(mList.get(position).getPacketValue()) / 100f <= 1) {
                        mFeeC = plainMoney(Float.parseFloat(priceText) * Float.parseFloat(timeText) * (1 - Float.parseFloat(mList.get(position).getPacketValue()) / 100f));
                        freeId = mList.get(position).getPacketId();
                    } else if (Float.parseFloat(mList.get(position).getPacketValue()) / 100f == 0) {
                        mFeeC = plainMoney(Float.parseFloat(priceText) * Float.parseFloat(timeText));
                        freeId = mList.get(position).getPacketId();
                    } else if (Float.parseFloat(mList.get(position).getPacketValue()) / 100f > 1) {
                        mFeeC = "0.01";
                        freeId = mList.get(position).getPacketId();
                    }
                }

                // Amounts of at most 0.01 show a zero fee and the full amount as total, whatever
                // coupon was picked.
                if (Float.parseFloat(priceText)*Float.parseFloat(timeText)<=0.01f){
                    charge.setText("(含交易手续费0.00元)");
                    totalText = formatMoney(Float.parseFloat(priceText) * Float.parseFloat(timeText));
                    totalPrice.setText(totalText + "元");
                }else {
                    // Fee shown = amount × mRate − coupon, at least 0. For example, 200 × 0.003 − 0.5
                    // = 0.10, with a total of 199.90.
                    float feeLeft = Math.max(Float.parseFloat(priceText) * Float.parseFloat(timeText) * mRate - Float.parseFloat(mFeeC), 0f);
                    charge.setText("(含交易手续费" + formatMoney(feeLeft) + "元)");
                    totalText = formatMoney(Float.parseFloat(priceText) * Float.parseFloat(timeText) - feeLeft);
                    totalPrice.setText(totalText + "元");
                }
                // The deduction text shows the coupon's computed value, not the part of the fee
                // actually removed, which is capped by feeLeft.
                freeTxt.setText("-" + mFeeC + "元");

                // A pick closes the coupon panel and returns to confirmation.
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                payLl.setVisibility(View.GONE);
            }
        });
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                //删除
                if (position == 11) {
                    // Every other key, including position 9 and position 10, appends its label.
                    payEditText.remove();
                } else {
                    payEditText.add(value);
                }
            }
        });
        //支付密码输入完成监听
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String text) {
                // Runs once the password is fully entered. It is sent as its MD5 hash along with
                // the current freeId.
                if (checkInput()) {
                    ((ConfirmOrderPresenter) presenter).sell(mCode, priceText, timeText, Md5Utils.MD5(text), freeId);
                }
            }
        });

    }

    private void loadFreeList() {
        // Failure and error callbacks do nothing, so mList and freeAdapter keep their earlier
        // values after a failed load.
        addSubscription(ApiClients.mainApi.getUserFeeCoupons(), new Callback<FreeListModel>(this, true) {

            @Override
            public void onSuccess(FreeListModel model) {
                mList = model.getLIST();
                freeAdapter = new FreeCouponAdapter(ConfimSellActivity.this, mList);
                freeList.setAdapter(freeAdapter);
            }

            @Override
            public void onFail(FreeListModel model) {
            }

            @Override
            public void onMyError(ApiException error) {
            }
        });
    }

    float baseFee = 0.0f;
    /**
     * Kept from initData so that choosing no coupon can restore the original fee and total.
     */
    float chargeFee = 0.0f;

    /**
     * 初始化布局
     */
    private void initView() {

        // Turns the window into a full-width, content-height sheet pinned to the bottom, with no
        // decor padding and a transparent background.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the activity from the confirmation panel. From the password panel it closes
        // the activity in detail mode and otherwise returns to confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (confirmLl.isShown()) {
                ActivityStack.removeActivity(ConfimSellActivity.this);
            } else if (payLl.isShown()) {
                if (isDetail != null && "1".equals(isDetail)) {
                    ActivityStack.removeActivity(ConfimSellActivity.this);
                } else {
                    confirmLl.setVisibility(View.VISIBLE);
                    payLl.setVisibility(View.GONE);
                }
            }
            // The key is consumed in every case, so with the coupon panel showing, back does
            // nothing.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.ll_backimg, R.id.free_shouxufei, R.id.buy_confim, R.id.free_backimg, R.id.free_linear_txt, R.id.forget_password})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.buy_confim:
                // Paying needs a pay password set (status "1"); otherwise the user is sent to set
                // one.
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    // 2 × 60 × 60 × 1000 = 7,200,000 ms. Within that time of the stored "2hour"
                    // time, the order is sent with an empty password. The default of 0 fails the
                    // first check, so the password panel is shown.
                    if (PrefsUtils.INSTANCE.get("2hour", 0l) > 0 && System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0l) < 2 * 60 * 60 * 1000) {
                        ((ConfirmOrderPresenter) presenter).sell(mCode, priceText, timeText, "", freeId);
                    } else {
                        confirmLl.setVisibility(View.GONE);
                        payLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showShort(this, "请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.free_shouxufei:
                // Before the coupon panel opens, the highlight is rebuilt from freeId so it
                // matches the coupon in use.
                if (mList.size()>0){
                    for (int i=0;i<mList.size();i++){
                        if (freeId.equals(mList.get(i).getPacketId())){
                            mList.get(i).setIsSelect("1");
                        }else {
                            mList.get(i).setIsSelect("0");
                        }
                    }
                    freeAdapter.notifyDataSetChanged();
                }
                // The tick beside the no-coupon option shows only when no coupon is in use.
                if ("不使用优惠券".equals(freeTxt.getText())){
                    freeTxtImg.setVisibility(View.VISIBLE);
                }else {
                    freeTxtImg.setVisibility(View.GONE);
                }
                confirmLl.setVisibility(View.GONE);
                freeLinear.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
                break;
            case R.id.free_backimg:
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                payLl.setVisibility(View.GONE);
                break;
            case R.id.free_linear_txt:
                //优惠券参数
                freeId = "";
                freeShouxufei.setVisibility(View.VISIBLE);
                freeTxt.setText("不使用优惠券");
                charge.setText("(含交易手续费" + formatMoney(chargeFee) + "元)");
                //设置总计
                totalText = formatMoney(Float.parseFloat(priceText) * Float.parseFloat(timeText) - chargeFee);
                totalPrice.setText(totalText + "元");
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


    /**
     * 检查输入
     */
    final boolean checkInput() {
        // Returns true only when both price and time are above zero; otherwise it shows the
        // matching message and returns false.
        if (Float.parseFloat(priceText) <= 0) {
            ToastUtils.showShort(ConfimSellActivity.this, "价格不能为0");
        } else if (Float.parseFloat(timeText) <= 0) {
            ToastUtils.showShort(ConfimSellActivity.this, "时间不能为0");
        } else {
            return true;
        }
        return false;
    }


    /**
     * 钱转为带逗号的
     */
    public static String formatMoney(float money) {
        // BigDecimal takes the float's exact binary value, rounds it half-up to two places and
        // converts back to float. DecimalFormat then adds grouping, so 1234.5 becomes "1,234.50".
        // Because of the commas the result cannot go back through Float.parseFloat, which is why
        // coupon values use plainMoney.
        BigDecimal bigDecimal = new BigDecimal(money);
        money = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(money);
    }

    /**
     * Two decimals without grouping, so the value can be parsed back: 1234.5 gives "1234.50".
     */
    static String plainMoney(float value) {
        // toPlainString keeps the result free of exponent notation as well as grouping.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //关闭支付界面
    @OnClick(R.id.pay_backimg)
    public void onClick() {
        // Returns to the confirmation panel; this method does not clear any typed password digits.
        confirmLl.setVisibility(View.VISIBLE);
        payLl.setVisibility(View.GONE);
    }

    @Override
    public void refreshData() {
        // RefreshView callback that switches the sheet from the confirmation panel to the password
        // panel.
        confirmLl.setVisibility(View.GONE);
        payLl.setVisibility(View.VISIBLE);
    }
}
