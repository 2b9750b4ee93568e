/*
 * Presenter for a password form whose one submit button serves two flows. bindRegisterClick
 * resolves the channel and attaches SetPasswordClickListener for registration, and
 * bindSetPasswordClick attaches ChangePasswordClickListener. Both listeners rely on
 * validatePasswords, which reads the two inputs into the password fields they send.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.password.SetLoginPwdActivity;
import com.ixlelin.miaoba.ui.comment.view.FormView;
import com.ixlelin.miaoba.utils.ToastUtils;

public class SetLoginPwdPresenter extends BasePresenter<FormView> {
    /**
     * Set in bindRegisterClick; a null or empty app channel becomes "local".
     */
    String channel;
    /**
     * Filled by validatePasswords and stays "" until it runs, so a listener must validate before
     * reading it.
     */
    String password = "";
    private String confirmPassword = "";
    SetLoginPwdActivity activity;

    public SetLoginPwdPresenter(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    public void bindRegisterClick(String phone, String loginSMSCode, String InviteCode, final String targetClassName) {
        channel = MyApplication.getInstance().getChannel();
        if (channel == null || "".equals(channel)) {
            channel = "local";
        }
        getView().getSubmitButton().setOnClickListener(new SetPasswordClickListener(this, phone, loginSMSCode, InviteCode, targetClassName));
    }

    public void bindSetPasswordClick(String phone, String smsCode, final String targetClassName) {
        getView().getSubmitButton().setOnClickListener(new ChangePasswordClickListener(this, phone, smsCode, targetClassName));
    }

    /**
     * Reads the password from getPhoneInput and the confirmation from getCodeInput, both trimmed.
     * Rules are checked in order: length 6 to 16 inclusive, then equality, and only the first
     * failing rule's toast is shown. Example: "abc12" fails as too short, while "abcdef" with
     * "abcdeg" passes the length check and fails the match.
     */
    final boolean validatePasswords() {
        password = getView().getPhoneInput().getText().toString().trim();
        confirmPassword = getView().getCodeInput().getText().toString().trim();
        if (password.length() < 6) {
            ToastUtils.showShort(activity, "密码最少6位");
            return false;
        } else if (password.length() > 16) {
            ToastUtils.showShort(activity, "密码不能超过16位");
            return false;
        } else if (!password.equals(confirmPassword)) {
            ToastUtils.showShort(activity, "密码不一致");
            return false;
        }
        return true;
    }


}
