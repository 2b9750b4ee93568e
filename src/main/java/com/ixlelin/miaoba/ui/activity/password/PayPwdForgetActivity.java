/*
 * Shows the logged-in user's phone number partly masked and lets VerifyCodePresenter drive the SMS
 * code form through the DialogView getters. The activity only supplies views: the send button is
 * exposed as the cancel button, the commit button as the confirm button and the code field as the
 * input field. The presenter's listeners act on these views once initData calls bindListeners,
 * which happens after initViews has found them.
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
import com.ixlelin.miaoba.ui.comment.view.DialogView;
import com.ixlelin.miaoba.ui.presenter.VerifyCodePresenter;

/**
 * 忘记支付密码: an SMS code to the logged-in user's phone; once the server accepts it,
 * VerifyCodeCallback opens SetPayPasswordActivity with the code.
 */
public class PayPwdForgetActivity extends BaseActivity implements DialogView {

    TextView phoneText;
    EditText codeEdit;
    Button sendCodeBtn;
    Button commitBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_forget;
    }

    @Override
    protected void initViews() {
        phoneText = (TextView) findViewById(R.id.forget_phone);
        codeEdit = (EditText) findViewById(R.id.edit_yan);
        sendCodeBtn = (Button) findViewById(R.id.send_messagebtn);
        commitBtn = (Button) findViewById(R.id.commit_btn);
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(PayPwdForgetActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // With no login model the number is the empty string, and the hint line is shown without a
        // number.
        String tel = MyApplication.getInstance().getLoginModel() == null ? "" : MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel();
        // A number longer than seven characters keeps its first three characters and everything
        // from index 7 on, e.g. 13812345678 becomes 138****5678; shorter numbers are shown
        // unmasked.
        if (tel != null && tel.length() > 7) {
            tel = tel.substring(0, 3) + "****" + tel.substring(7);
        }
        phoneText.setText("验证码将发送至" + tel);
        ((VerifyCodePresenter) presenter).bindListeners();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new VerifyCodePresenter(this);
    }

    @Override
    public Button getConfirmButton() {
        return commitBtn;
    }

    @Override
    public Button getCancelButton() {
        return sendCodeBtn;
    }

    @Override
    public EditText getInputField() {
        return codeEdit;
    }
}
