/*
 * Click handler for the set-password button. After the presenter's password check passes, it shows
 * loading, hashes the entered password with MD5 and sends the phone, hash, verification code and
 * device UUID to mainApi.forgetPassword, with ChangePasswordCallback2 handling the reply.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.utils.Md5Utils;

class ChangePasswordClickListener implements View.OnClickListener {
    final SetLoginPwdPresenter presenter;
    final String phone;
    /**
     * Fully qualified name of the screen to open after success; when it is empty, MainActivity is
     * used.
     */
    final String targetClassName;
    final String verifyCode;

    ChangePasswordClickListener(SetLoginPwdPresenter setLoginPwdPresenter, String phone, String verifyCode, String targetClassName) {
        this.presenter = setLoginPwdPresenter;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.targetClassName = targetClassName;
    }

    public void onClick(View view) {
        if (this.presenter.validatePasswords()) {
            this.presenter.getActivity().showLoading();
            // The hash, not presenter.password, is both sent and passed to the callback, so the
            // stored value matches what the server received.
            String md5 = Md5Utils.MD5(this.presenter.password);
            this.presenter.addSubscription(BasePresenter.mainApi.forgetPassword(this.phone, md5, this.verifyCode, MyApplication.getInstance().getUuid()), new ChangePasswordCallback2(this, md5));
        }
    }
}
