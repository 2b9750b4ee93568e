/*
 * Shows a sheet, pinned to the bottom of the screen, for buying a number of seconds of an item.
 * Intent extras supply the name, code, price, image, a starting amount and the minSell/maxSell
 * bounds. The user edits the amount directly or with the step buttons, which clamp it to the
 * bounds and show a toast at each limit. Each resume requests the user's purse. Confirm either
 * opens recharge when payState is 1, or rechecks the bounds and submits the order behind a loading
 * indicator.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.utils.HideUtil;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

import java.text.DecimalFormat;

public class PreOrderPayActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;
    @Bind(R.id.time_reduce)
    TextView timeReduce;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    TextView timeAdd;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.no_enought)
    TextView noEnought;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.headImg)
    ImageView headImg;

    String totalPrice;
    private float balance = 0;
    /**
     * Holds the amount computed by the last step button before it is written back to the field.
     */
    private int count = 0;
    /**
     * Inclusive bounds on purchasable seconds; both default to 1 when the extras are absent.
     */
    int minSell = 1;
    int maxSell = 1;

    /**
     * Read by the step buttons as the current amount; in this class it is assigned only when they
     * find the field empty.
     */
    String timeCount;

    private String timeValue;

    private String mCode;
    private String mName;
    /**
     * Static, so it is shared by all instances and outlives this activity; it is set true just
     * before recharge opens.
     */
    public static boolean needRecharge = false;

    int payState = 0;

    float balanceAmount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_preorderpay;
    }

    @Override
    protected void initData() {

        HideUtil.init(this);
        initView();

        if (getIntent() != null) {
            timeValue = getIntent().getStringExtra("time");
            mName = getIntent().getStringExtra("name");
            mCode = getIntent().getStringExtra("code");
            // A missing extra falls back to "1"; a value that is present but not an integer makes
            // parseInt throw.
            minSell = Integer.parseInt(getIntent().getStringExtra("minSell") != null ? getIntent().getStringExtra("minSell") : "1");
            maxSell = Integer.parseInt(getIntent().getStringExtra("maxSell") != null ? getIntent().getStringExtra("maxSell") : "1");
            totalPrice = getIntent().getStringExtra("price");
            // The image URL is AppConfig.headImageBaseUrl followed by the head extra, with
            // fail_image as both placeholder and error image.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(headImg, AppConfig.headImageBaseUrl + getIntent().getStringExtra("head")).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
        }
        title.setText(mName);
        time.addTextChangedListener((new PreOrderPayAmountWatcher(this)));

        if (!StringUtils.isEmpty(timeValue)) {
            // Only the upper bound applies to the starting amount. With maxSell 10, a time extra
            // of 15 shows as 10, while a value below minSell is kept as given.
            if (Integer.parseInt(timeValue) >= maxSell) {
                time.setText(String.valueOf(maxSell));
            } else {
                time.setText(timeValue);
            }
        } else {
            time.setText(timeValue);
        }
        // Moves the cursor to the end so typing continues after the number; the step buttons
        // repeat this after each change.
        time.setSelection(time.getText().length());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.prebuy_close, R.id.time_reduce, R.id.time_add, R.id.buy_confim})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.prebuy_close://关闭按钮
                ActivityStack.removeActivity(this);
                break;
            case R.id.time_reduce:
                // An empty field restarts from minSell, so the decrement shows minSell instead of
                // stepping below it.
                if (StringUtils.isEmpty(time.getText().toString())) {
                    count = minSell;
                    time.setText(String.valueOf(minSell));
                    timeCount = String.valueOf(minSell);
                } else {
                    count = Integer.parseInt(timeCount) - 1;
                }
                // Example with minSell 3 and timeCount "3": count becomes 2 and fails this check.
                // The field resets to 3, a toast shows, and the decrement stops taking clicks
                // until an increment re-enables it.
                if (count >= minSell) {
                    time.setText(String.valueOf(count));
                } else {
                    ToastUtils.showShort(PreOrderPayActivity.this, "购买秒数不能小于" + minSell + "秒");
                    time.setText(String.valueOf(minSell));
                    timeReduce.setClickable(false);
                }
                time.setSelection(time.getText().length());
                break;
            case R.id.time_add:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    count = minSell;
                    time.setText(String.valueOf(minSell));
                    timeCount = String.valueOf(minSell);
                } else {
                    count = Integer.parseInt(timeCount) + 1;
                }
                // Example with maxSell 5 and timeCount "5": count becomes 6, so it is clamped back
                // to 5 and a toast states the maximum.
                if (count <= maxSell) {
                    time.setText(String.valueOf(count));
                } else {
                    count = maxSell;
                    time.setText(String.valueOf(count));
                    ToastUtils.showShort(PreOrderPayActivity.this, "最多购买" + maxSell + "秒");
                }
                timeReduce.setClickable(true);
                time.setSelection(time.getText().length());
                break;
            case R.id.buy_confim:
                if (payState == 1) {
                    needRecharge = true;
                    intent.putExtra("isNessy", String.valueOf(balanceAmount));
                    intent.setClass(this, RechargeActivity.class);
                    startActivity(intent);
                } else {

                    // The field is parsed as a float and must satisfy minSell <= value <= maxSell.
                    // With bounds 1 and 10, 10 submits, while 11 or an empty field only shows a
                    // toast.
                    if (!StringUtils.isEmpty(time.getText().toString()) && Float.parseFloat(time.getText().toString()) >= minSell) {
                        if (Float.parseFloat(time.getText().toString()) <= maxSell) {
                            submitPreOrder();
                        } else {
                            ToastUtils.showShort(PreOrderPayActivity.this, "最多购买" + maxSell + "秒");
                        }
                    } else {
                        ToastUtils.showShort(PreOrderPayActivity.this, "购买秒数不能小于" + minSell + "秒");
                    }
                }
                break;
        }
    }

    private void submitPreOrder() {
        // showLoading runs before the request is subscribed. The field text is sent unchanged as
        // the amount, alongside mCode and a fixed "0".
        showLoading();
        addSubscription(ApiClients.mainApi.seckill(mCode, time.getText().toString(), "0"), new PreOrderPaySubmitCallback(this));
    }

    private void initView() {
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        //设置内容填充屏幕
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        //设置背景颜色透明
        window.setBackgroundDrawable(new ColorDrawable(0x0000000));
        window.setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again after returning from RechargeActivity, so the purse is
        // requested each time.
        addSubscription(ApiClients.mainApi.getUserPurse(), new PreOrderPayBalanceCallback(this));
    }

    String displayText = "";

    /**
     * Formats with thousands grouping and exactly two decimals, using the default locale's
     * symbols. For example, 1234.5 becomes 1,234.50 in an English locale, and 0 becomes 0.00.
     */
    public static String formatMoney(float amount) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(amount);
    }
}
