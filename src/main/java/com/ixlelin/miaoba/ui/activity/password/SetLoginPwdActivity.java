/*
 * Collects a login password and its confirmation, then lets SetLoginPwdPresenter bind the submit
 * button for one of two flows chosen from the intent extras. The FormView getters hand the
 * presenter the password field as the phone input and the confirmation field as the code input, so
 * the presenter reads both passwords through those names. The phone number and SMS code from the
 * earlier step are passed on unchanged, and this activity makes no network call of its own.
 */
package com.ixlelin.miaoba.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.FormView;
import com.ixlelin.miaoba.ui.presenter.SetLoginPwdPresenter;

/**
 * 设置登录密码, step 2 of registration or of a forgotten password: the password twice. Extras:
 * "phone" and "smsCode" from step 1, "inviteCode", "fromPager" (the screen to open afterwards) and
 * "isForget" ("1" for a forgotten password).
 */
public class SetLoginPwdActivity extends BaseActivity implements FormView {

    EditText passwordEdit;
    EditText confirmEdit;
    Button submitBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    protected void initViews() {
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        confirmEdit = (EditText) findViewById(R.id.edit_password_confirm);
        submitBtn = (Button) findViewById(R.id.commit_btn);
        findViewById(R.id.ll_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.removeActivity(SetLoginPwdActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        String phone = getIntent().getStringExtra("phone");
        String smsCode = getIntent().getStringExtra("smsCode");
        String fromPager = getIntent().getStringExtra("fromPager");
        // Only the exact string "1" selects the forgotten-password binding. A missing or any other
        // value falls through to registration, which also forwards the invitation code, null when
        // that extra is absent.
        if ("1".equals(getIntent().getStringExtra("isForget"))) {
            ((SetLoginPwdPresenter) presenter).bindSetPasswordClick(phone, smsCode, fromPager);
        } else {
            ((SetLoginPwdPresenter) presenter).bindRegisterClick(phone, smsCode, getIntent().getStringExtra("inviteCode"), fromPager);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SetLoginPwdPresenter(this);
    }

    @Override
    public EditText getPhoneInput() {
        return passwordEdit;
    }

    @Override
    public EditText getCodeInput() {
        return confirmEdit;
    }

    @Override
    public Button getSubmitButton() {
        return submitBtn;
    }
}
