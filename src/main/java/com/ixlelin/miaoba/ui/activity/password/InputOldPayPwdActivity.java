/*
 * Takes the current pay password on the custom number keyboard and hands its MD5 hash to
 * PwdCheckPresenter for checking. initViews finds the title, the PayEditText and the Keyboard, and
 * initData then wires the keyboard to the field through PayKeyboardInput and registers this
 * activity for the completed-entry event, so initViews must run first or those fields are null.
 * Each completed entry is sent once, and the field is emptied straight away.
 */
package com.ixlelin.miaoba.ui.activity.password;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.presenter.PwdCheckPresenter;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

/**
 * 修改支付密码, step 1: the current pay password; when the server accepts it, PwdCheckCallback
 * opens UpdatePwdActivity with it.
 */
public class InputOldPayPwdActivity extends BaseActivity implements PayEditText.OnInputFinishedListener {

    TextView payTitle;
    PayEditText payEditText;
    Keyboard keyboard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_old_pay_pwd;
    }

    @Override
    protected void initViews() {
        payTitle = (TextView) findViewById(R.id.pay_title);
        payEditText = (PayEditText) findViewById(R.id.PayEditText_pay);
        keyboard = (Keyboard) findViewById(R.id.Keyboard_pay);
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(InputOldPayPwdActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        payTitle.setText("请输入原支付密码");
        keyboard.setKeyboardKeys(PayKeyboardInput.KEYS);
        keyboard.setOnClickKeyboardListener(new PayKeyboardInput(payEditText));
        payEditText.setOnInputFinishedListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new PwdCheckPresenter(this);
    }

    @Override
    public void onInputFinished(String password) {
        ((PwdCheckPresenter) presenter).checkPassword(Md5Utils.MD5(password), "3");
        // Clearing right after the request lets the user type again without deleting digits if the
        // check fails, and the typed password is kept in no field of this activity.
        payEditText.setText("");
    }
}
