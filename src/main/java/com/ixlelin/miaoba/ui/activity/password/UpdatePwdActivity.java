/*
 * Takes a new pay password twice and sends it to the change endpoint together with the old
 * password from the "oldpsw" extra. The field is emptied at the start of every completed entry, so
 * both passes and any retry begin blank. firstPassword carries the first entry into the second
 * call; a mismatch or a server rejection clears it and restores the first prompt. The request is
 * made only after two equal entries, and onFinish hides the loading indicator it shows, whatever
 * the outcome.
 */
package com.ixlelin.miaoba.ui.activity.password;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

/**
 * 修改支付密码, step 2: the new pay password twice, sent with the checked old one ("oldpsw").
 */
public class UpdatePwdActivity extends BaseActivity implements PayEditText.OnInputFinishedListener {

    TextView payTitle;
    PayEditText payEditText;
    Keyboard keyboard;
    /**
     * Passed to the server exactly as received; it is not hashed here, unlike the new password.
     */
    String oldPassword;
    private String firstPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initViews() {
        payTitle = (TextView) findViewById(R.id.pay_title);
        payEditText = (PayEditText) findViewById(R.id.PayEditText_pay);
        keyboard = (Keyboard) findViewById(R.id.Keyboard_pay);
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(UpdatePwdActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        oldPassword = getIntent().getStringExtra("oldpsw");
        payTitle.setText("请输入新支付密码");
        keyboard.setKeyboardKeys(PayKeyboardInput.KEYS);
        keyboard.setOnClickKeyboardListener(new PayKeyboardInput(payEditText));
        payEditText.setOnInputFinishedListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onInputFinished(String password) {
        // Clearing before the branches means the early returns below need no clearing of their
        // own.
        payEditText.setText("");
        if (firstPassword == null) {
            firstPassword = password;
            payTitle.setText("请再次输入新支付密码");
            return;
        }
        if (!firstPassword.equals(password)) {
            ToastUtils.showShort(this, "两次输入的密码不一致");
            firstPassword = null;
            payTitle.setText("请输入新支付密码");
            return;
        }
        showLoading();
        // STATUS "0" in the reply counts as success.
        addSubscription(ApiClients.mainApi.changePayPassword(oldPassword, Md5Utils.MD5(password), "4"), new HttpCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if ("0".equals(model.getSTATUS())) {
                    ToastUtils.showShort(mContext, "修改成功");
                    ActivityStack.removeActivity(UpdatePwdActivity.this);
                } else {
                    // On a rejection the first entry is discarded, so the next two entries form a
                    // fresh pair.
                    ToastUtils.showShort(mContext, model.getMSG());
                    firstPassword = null;
                    payTitle.setText("请输入新支付密码");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A network failure keeps firstPassword, so the next completed entry is compared
                // with the first one and, if equal, sent again.
                ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }
}
