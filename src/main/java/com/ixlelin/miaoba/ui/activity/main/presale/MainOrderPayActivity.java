/*
 * Shows a payment sheet, pinned to the bottom of the screen, for an order passed in by the caller.
 * The total, purchase seconds and order id arrive as intent extras and are displayed on open. Each
 * resume requests the user's purse through a callback built on this activity. Confirm either opens
 * recharge when payState is 1 or submits payment of orderId; close removes the activity through
 * ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;

public class MainOrderPayActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.no_enought)
    TextView noEnought;
    @Bind(R.id.buy_confim)
    TextView buyConfim;

    String totalPrice;
    private String buyTime;
    private String orderId;

    /**
     * Compared only with 1 in onViewClicked: 1 sends the user to recharge, and any other value
     * submits payment.
     */
    int payState = 0;

    /**
     * Sent as text in the recharge intent's isNessy extra.
     */
    float balanceAmount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_orderpay;
    }

    @Override
    protected void initData() {

        initView();

        if (getIntent() != null) {
            totalPrice = getIntent().getStringExtra("total");
            buyTime = getIntent().getStringExtra("num");
            orderId = getIntent().getStringExtra("id");
        }

        money.setText(totalPrice);
        // buyTime comes from the num extra and is wrapped as 购买时间{buyTime}秒; for example, an extra
        // of 30 shows 购买时间30秒.
        num.setText("购买时间" + buyTime + "秒");

    }

    /**
     * Stretches the window to full width and content height and pins it to the screen bottom. The
     * decor view's padding is removed so the content reaches the edges.
     */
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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and again when returning from RechargeActivity, so the
        // purse is requested each time.
        addSubscription(ApiClients.mainApi.getUserPurse(), new MainOrderPayBalanceCallback(this));
    }

    @OnClick({R.id.prebuy_close, R.id.buy_confim})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.prebuy_close://关闭按钮
                ActivityStack.removeActivity(this);
                break;
            case R.id.buy_confim://确认按钮
                if (payState == 1) {
                    intent.putExtra("isNessy", String.valueOf(balanceAmount));
                    intent.setClass(this, RechargeActivity.class);
                    startActivity(intent);
                } else {
                    submitOrder();
                }
                break;
        }
    }

    private void submitOrder() {
        // Submits payment for orderId with a fixed second argument "0". Unlike
        // PreOrderPayActivity's submit, no loading indicator is shown first.
        addSubscription(ApiClients.mainApi.paySeckillOrder(orderId, "0"), new MainOrderPayResultCallback(this));
    }
}
