/*
 * Shows the withdrawal amount from the "money" extra, sends an SMS code to the logged-in user's
 * number on request, and submits the withdrawal with the typed code. Each button calls one method:
 * sendCode asks the server for a code and only reports the result, while submit sends money,
 * cardId and the code in one request. money and cardId are read in initData, so the buttons rely
 * on initData having run before a tap. A successful submit closes this screen and any open
 * WithDrawActivity.
 */
package com.ixlelin.miaoba.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.ui.model.MessageModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 提现短信验证: the last step of a withdrawal. After the pay password was accepted, an SMS code
 * to the user's phone confirms the withdrawal of "money" to the account "cardId".
 */
public class WithDrawSmsCodeActivity extends BaseActivity {

    TextView withdrawInfo;
    EditText codeEdit;
    Button sendCodeBtn;
    Button commitBtn;
    /**
     * Both are taken from the intent as strings and sent to the server unchanged; nothing here
     * checks their format.
     */
    String money;
    String cardId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_sms_code;
    }

    @Override
    protected void initViews() {
        withdrawInfo = (TextView) findViewById(R.id.withdraw_detail);
        codeEdit = (EditText) findViewById(R.id.edit_yan);
        sendCodeBtn = (Button) findViewById(R.id.send_messagebtn);
        commitBtn = (Button) findViewById(R.id.commit_btn);
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(WithDrawSmsCodeActivity.this);
            }
        });
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
        money = getIntent().getStringExtra("money");
        cardId = getIntent().getStringExtra("cardId");
        withdrawInfo.setText("提现金额" + money + "元");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Without a login model nothing is sent and nothing is shown. Otherwise the phone number and
     * country code come from the cached login, together with the application's uuid.
     */
    final void sendCode() {
        LoginModel login = MyApplication.getInstance().getLoginModel();
        if (login == null) {
            return;
        }
        addSubscription(ApiClients.mainApi.requestVerificationCode("3", login.getOBJECT().getUserTel(),
                MyApplication.getInstance().getUuid(), login.getOBJECT().getMobileCountryCode()), new HttpCallback<MessageModel>() {
            @Override
            public void onSuccess(MessageModel model) {
                // No loading indicator is shown, so onFinish has nothing to undo. STATUS "0" shows
                // a fixed success text; any other status shows the server's message.
                ToastUtils.showShort(mContext, "0".equals(model.getSTATUS()) ? "发送短信成功" : model.getMSG());
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort(mContext, "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    final void submit() {
        // Surrounding whitespace is trimmed, so a code of only spaces counts as empty and never
        // reaches the server.
        String code = codeEdit.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "验证码不能为空");
            return;
        }
        showLoading();
        addSubscription(ApiClients.mainApi.withdrawMoney(money, cardId, code), new HttpCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if ("0".equals(model.getSTATUS())) {
                    ToastUtils.showShort(mContext, "提现申请已提交");
                    // Ends the withdrawal form by its fully qualified class name as well as this
                    // screen, so the user does not land back on the form after a submitted
                    // request.
                    ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.money.WithDrawActivity");
                    ActivityStack.removeActivity(WithDrawSmsCodeActivity.this);
                } else {
                    // On a rejection the screen stays open with the typed code, so the user can
                    // correct it or request a new one.
                    ToastUtils.showShort(mContext, model.getMSG());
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
        });
    }
}
