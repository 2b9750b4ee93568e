/*
 * Asks for the new six-digit pay password twice on the custom keyboard and sends its MD5 hash to
 * the server once both entries match. firstPassword carries the first entry between the two
 * onInputFinished calls; a mismatch or a server rejection clears it and restores the first prompt,
 * so the user starts over. Whether smsCode is empty decides between the plain set call and the
 * reset call. SetPasswordCallback updates the cached pay status and closes the screen on success,
 * and its onFinish hides the loading indicator shown before the request.
 */
package com.ixlelin.miaoba.ui.activity.password;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

/**
 * 设置支付密码: six digits twice. With the "smsCode" extra (from PayPwdForgetActivity) the
 * password is reset with that code, else set. On success the cached login state gets pay status
 * "1", so the screens that asked for it open.
 */
public class SetPayPasswordActivity extends BaseActivity implements PayEditText.OnInputFinishedListener {

    TextView payTitle;
    PayEditText payEditText;
    Keyboard keyboard;
    /** The extras: the screen that asked for the password, and the checked SMS code if any. */
    String fromPager;
    String smsCode;
    /** The first entry, null until it is typed. */
    private String firstPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected void initViews() {
        payTitle = (TextView) findViewById(R.id.pay_title);
        payEditText = (PayEditText) findViewById(R.id.PayEditText_pay);
        keyboard = (Keyboard) findViewById(R.id.Keyboard_pay);
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(SetPayPasswordActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        fromPager = getIntent().getStringExtra("fromPager");
        smsCode = getIntent().getStringExtra("smsCode");
        payTitle.setText("请设置6位数字支付密码");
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
        // First completed entry: remember it, switch the prompt to ask for a repeat, and empty the
        // field for the second pass.
        if (firstPassword == null) {
            firstPassword = password;
            payTitle.setText("请再次输入支付密码");
            payEditText.setText("");
            return;
        }
        // A mismatch resets the whole sequence rather than only the second entry, so the next
        // input is treated as a first entry again.
        if (!firstPassword.equals(password)) {
            ToastUtils.showShort(this, "两次输入的密码不一致");
            firstPassword = null;
            payTitle.setText("请设置6位数字支付密码");
            payEditText.setText("");
            return;
        }
        showLoading();
        // Only the hash is sent. Both branches use the same callback, so success and failure
        // handling do not depend on which endpoint was called.
        String md5 = Md5Utils.MD5(password);
        if (StringUtils.isEmpty(smsCode)) {
            addSubscription(ApiClients.mainApi.setPayPassword(md5, "1"), new SetPasswordCallback());
        } else {
            addSubscription(ApiClients.mainApi.resetPayPassword(md5, smsCode, "2"), new SetPasswordCallback());
        }
    }

    class SetPasswordCallback extends HttpCallback<BaseModel> {
        @Override
        public void onSuccess(BaseModel model) {
            // STATUS "0" counts as success. The pay status is written to the in-memory login model
            // only when one exists, with no further server call.
            if ("0".equals(model.getSTATUS())) {
                if (MyApplication.getInstance().getLoginModel() != null) {
                    MyApplication.getInstance().getLoginModel().getOBJECT().setUserPayStats("1");
                }
                ToastUtils.showShort(mContext, "支付密码设置成功");
                ActivityStack.removeActivity(SetPayPasswordActivity.this);
            } else {
                // A rejection shows the server's message and restarts from the first entry.
                ToastUtils.showShort(mContext, model.getMSG());
                firstPassword = null;
                payTitle.setText("请设置6位数字支付密码");
                payEditText.setText("");
            }
        }

        @Override
        public void onFailure(int code, String message) {
            ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
        }

        @Override
        public void onFinish() {
            hideLoading();
        }
    }
}
