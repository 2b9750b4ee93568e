/*
 * Second step of the re-login made when a chat session already exists. After the SDK logout
 * succeeds, it logs in again with the chat id and password from the new LoginModel and continues
 * in ImReloginCallback. A failed logout is logged, and no login is attempted.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.ixlelin.miaoba.ui.model.LoginModel;

class ImLogoutCallback implements EMCallBack {
    final LoginCallback loginCallback;
    final LoginModel loginModel;

    ImLogoutCallback(LoginCallback logincallback, LoginModel loginmodel) {
        loginCallback = logincallback;
        loginModel = loginmodel;
    }

    @Override
    public void onSuccess() {
        // getOBJECT is dereferenced here, so this path relies on the login response carrying
        // OBJECT.
        EMClient.getInstance().login(loginModel.getOBJECT().getUserEasemobId(), loginModel.getOBJECT().getUserEasemobPassword(), new ImReloginCallback(this));
    }

    @Override
    public void onError(int i, String s) {
        Logger.i("环信退出失败！" + "code :" + i + "message: " + s);
    }

    @Override
    public void onProgress(int i, String s) {
    }
}
