/*
 * Runs when the chat SDK finishes logging out an earlier session during
 * LoginWithRedirectCallback's login. On success it logs in with the model's chat credentials and
 * hands the result to ReloginCallback2. A failed logout is only logged, so no chat login is
 * attempted.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.orhanobut.logger.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.ui.model.LoginModel;

class LogoutCallback2 implements EMCallBack {
    final LoginWithRedirectCallback loginCallback;

    LogoutCallback2(LoginWithRedirectCallback loginCallback, LoginModel model) {
        this.loginCallback = loginCallback;
        this.model = model;
    }

    final LoginModel model;

    @Override
    public void onSuccess() {
        // The model captured at construction supplies the new account's chat id and password.
        EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(),
                model.getOBJECT().getUserEasemobPassword(), new ReloginCallback2(this));

    }

    @Override
    public void onProgress(int progress, String status) {


    }

    @Override
    public void onError(int code, String message) {
        Logger.i("环信退出失败！code :" + code + "message: " + message);

    }
}
