/*
 * Sets or changes the login password with an SMS code, for the account whose phone number and
 * country code come from MyApplication's login model. initData masks the phone number and picks
 * labels from the type extra. onViewClicked sends the code or, once validateInput passes, submits
 * through resetPassword or setPassword. validateInput must run first because it stores the trimmed
 * password that both submit methods hash with Md5Utils.MD5. SmsCountDownTimer turns the send
 * button into a seconds countdown and back.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.ToastUtils;

public class LoginPwdActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.user_phone)
    TextView userPhone;
    @Bind(R.id.edit_yan)
    EditText editYan;
    @Bind(R.id.send_messagebtn)
    TextView sendMessagebtn;
    @Bind(R.id.pwd_txt)
    TextView pwdTxt;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.confirm)
    Button confirm;
    /**
     * Starts as the empty string, but getStringExtra may replace it with null; every check uses
     * "1".equals(type), so null selects the set-password mode.
     */
    private String type = "";
    private String password;
    /**
     * The timer's callbacks only update the button while this field is non-null.
     */
    SmsCountDownTimer countDownTimer;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginpwd;
    }

    @Override
    protected void initData() {
        // Masking keeps the first three characters and everything from index seven, e.g.
        // 12345678901 shows as 123****8901; a number shorter than seven characters would make
        // substring throw.
        if (!MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel().equals("")){
            String userTel = MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel();
            userPhone.setText(userTel.substring(0, 3) + "****" + userTel.substring(7, userTel.length()));
        }
        Intent intent = getIntent();
        if (intent != null) {
            type = getIntent().getStringExtra("type");
        }
        // Type "1" is the change-password mode with new-password labels; anything else shows the
        // set-password labels.
        if ("1".equals(type)) {
            pwdTxt.setText("新密码");
            editPwd.setHint("请输入新密码");
            title.setText("修改登录密码");
        } else {
            pwdTxt.setText("密码");
            editPwd.setHint("请输入密码");
            title.setText("设置登录密码");
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.send_messagebtn, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.send_messagebtn:
                // The code request uses the account's stored mobile country code, not a value
                // entered on this screen.
                sendSmsCode(MyApplication.getInstance().getLoginModel().getOBJECT().getMobileCountryCode());
                break;
            case R.id.confirm:
                // Both branches send the account's phone number and the trimmed SMS code; only the
                // method, and so the callback, differs.
                if (validateInput()) {
                    if ("1".equals(type)) {
                        resetPassword(MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel(),
                                editYan.getText().toString().trim());
                    } else {
                        setPassword(MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel(),
                                editYan.getText().toString().trim());
                    }
                }
                break;
        }
    }
    /**
     * 获取验证码
     */
    private void sendSmsCode(String code) {
        addSubscription(ApiClients.mainApi.requestVerificationCode("1",
                        MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel(),
                        MyApplication.getInstance().getUuid(), code),
                new SendSmsCallback(this));
    }
    /**
     * 校验输入
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure, which shows a single toast. The code
        // needs at least 6 characters and the password 6 to 16 after trimming. For example, code
        // "123456" with password "abc12" passes the code checks and fails with "密码最少6位".
        boolean valid = false;
        password = editPwd.getText().toString().trim();

        if (editYan.getText().toString().trim().length() == 0) {
            ToastUtils.showShort(this, "验证码不能为空");
        } else if (editYan.getText().toString().trim().length() < 6) {
            ToastUtils.showShort(this, "验证码为6位");
        } else if (password.length() == 0) {
            ToastUtils.showShort(this, "密码不能为空");
        } else if (password.length() < 6) {
            ToastUtils.showShort(this, "密码最少6位");
        } else if (password.length() > 16) {
            ToastUtils.showShort(this, "密码不能超过16位");
        } else {
            valid = true;
        }

        return valid;
    }
    /**
     * 重置密码
     *
     * @param username username 手机号
     * @param checkNum checkNum 验证码
     */
    public void resetPassword(String username, String checkNum) {
        showLoading();
        // The password is sent as its MD5 hash, which is also handed to ChangePasswordCallback
        // together with the phone number.
        final String encryptedPassword = Md5Utils.MD5(password);
        addSubscription(ApiClients.mainApi.forgetPassword(username, encryptedPassword, checkNum,
                        MyApplication.getInstance().getUuid()),
                new ChangePasswordCallback(this,
                        encryptedPassword, username));
    }

    /**
     * 设置密码
     *
     * @param username username 手机号
     * @param checkNum checkNum 验证码
     */
    public void setPassword(String username, String checkNum) {
        showLoading();
        final String encryptedPassword = Md5Utils.MD5(password);
        // Uses the same forgetPassword request as resetPassword; the difference is that
        // SetPasswordCallback receives only the activity.
        addSubscription(ApiClients.mainApi.forgetPassword(username, encryptedPassword,
                checkNum, MyApplication.getInstance().getUuid()),
                new SetPasswordCallback(this));
    }

    class SmsCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (countDownTimer != null) {
                sendMessagebtn.setText("重新获取验证码");
                sendMessagebtn.setClickable(true);
            }
        }

        /**
         * The seconds shown use integer division, so 59500 ms remaining displays as 59秒; the
         * button stays unclickable until onFinish.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownTimer != null) {
                sendMessagebtn.setClickable(false);
                sendMessagebtn.setText(millisUntilFinished / 1000 + "秒");
                sendMessagebtn.setTextColor(getResources().getColor(R.color.deep_text));
            }
        }
    }
}
