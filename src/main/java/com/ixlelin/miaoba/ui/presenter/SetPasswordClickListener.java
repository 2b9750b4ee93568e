/*
 * Registration click handler. When validatePasswords passes, it shows loading, MD5-hashes
 * presenter.password and subscribes to registerUser with the phone, SMS code, invite code,
 * channel, device uuid, "Android" and the app version. RegisterCallback receives the hash.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.utils.Md5Utils;

class SetPasswordClickListener implements View.OnClickListener {
    final SetLoginPwdPresenter presenter;
    final String phone;
    final String smsCode;
    final String inviteCode;
    final String targetClassName;

    SetPasswordClickListener(SetLoginPwdPresenter presenter, String phone, String smsCode, String inviteCode, String targetClassName) {
        this.presenter = presenter;
        this.phone = phone;
        this.smsCode = smsCode;
        this.inviteCode = inviteCode;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onClick(View view) {
        if (presenter.validatePasswords()) {
            presenter.getActivity().showLoading();
            // The hash, not the typed password, is what goes over the wire and what
            // RegisterCallback stores.
            final String password = Md5Utils.MD5(presenter.password);
            presenter.addSubscription(BasePresenter.mainApi.registerUser(phone, password, smsCode, inviteCode,
                    presenter.channel, MyApplication.getInstance().getUuid(), "Android", MyApplication.getInstance().getAppVersion()),
                    new RegisterCallback(this, password));
        }
    }
}
