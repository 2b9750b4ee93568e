/*
 * Presents a full-width pay-password entry sheet anchored at the bottom, with a withdrawal summary
 * line. initData first reshapes the window, then loads the twelve keys into the custom keyboard,
 * reads money, bankId and charge from the launching intent and writes the summary, and finally
 * attaches the keyboard and input-finished listeners. No presenter backs this page.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.graphics.Color;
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
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

import java.text.DecimalFormat;

/**
 * 支付密码确认页面
 */
public class PayPwdConfimActivity extends BaseActivity {

    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;

    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;

    @Bind(R.id.forget_password)
    TextView forgetPassword;

    @Bind(R.id.pay_ll)
    LinearLayout payLl;


    @Bind(R.id.withdraw_detail)
    TextView withdrawDetail;


    /**
     * Twelve keys for the keyboard. The last position is the clear key, position 9 is blank, and every
     * other position appends its value.
     */
    private static final String[] KEYBOARD_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};


    /**
     * Filled from the "money" and "bankId" extras; they stay null when an extra is absent.
     */
    String money, bankId;
    private String charge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paypwd_confirm;
    }

    @Override
    protected void initData() {
        // The window is reshaped before anything else so the sheet opens at the bottom at full
        // width.
        initView();
        // The key array is handed over before the keyboard listener is attached.
        keyboard.setKeyboardKeys(KEYBOARD_KEYS);
        if(getIntent()!=null){
            money = getIntent().getStringExtra("money");
            bankId = getIntent().getStringExtra("bankId");
            charge =getIntent().getStringExtra("charge");
            // "money" must be a numeric string, since Double.parseDouble throws on null or
            // non-numeric input. A money value of "1234.5" gives a line starting "提现金额1,234.50,"
            // followed by charge.
            withdrawDetail.setText("提现金额"+new DecimalFormat("#,##0.00").format(Double.parseDouble(money))+","+charge);
        }

        // Listeners are attached after the extras are read, so money, bankId and charge are
        // already set when a key press or a finished password arrives.
        keyboard.setOnClickKeyboardListener(new PayPwdKeyboardListener(this));

        payEditText.setOnInputFinishedListener(new PayPwdInputFinishedListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 窗口宽度铺满，显示在底部
     */
    private void initView() {
        Window window = getWindow();
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.BOTTOM;
        window.setAttributes(lp);
        // A transparent background leaves only the layout's own drawing visible around the sheet.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);

    }

    /**
     * Back-arrow handler; it takes no View because it serves a single id.
     */
    @OnClick(R.id.pay_backimg)
    public void onClick() {
        ActivityStack.removeActivity(this);
    }


    @OnClick(R.id.forget_password)
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.forget_password:
                intent.setClass(PayPwdConfimActivity.this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Formats with grouping and exactly two decimals, for example 1234.5f gives "1,234.50" and
     * 0.5f gives "0.50" because the pattern keeps one integer digit; separators follow the default
     * locale.
     */
    public static String formatMoney(float f) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        return format.format(f);
    }

}
