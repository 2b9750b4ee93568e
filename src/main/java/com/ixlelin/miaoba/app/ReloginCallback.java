/*
 * Runs when the chat logout started by LogoutCallback finishes. On success, if a chat account
 * model is stored on MyApplication, it logs in again with that account's id and password and hands
 * the result to LoginCallback. Without a model nothing happens, and errors are only logged.
 */
package com.ixlelin.miaoba.app;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ReloginCallback
implements EMCallBack {

    ReloginCallback(LogoutCallback logoutHandle) {
        this.logoutCallback = logoutHandle;
    }

    @Override
    public void onSuccess() {
        if (MyApplication.getInstance().getRegistDexHxModel() != null) {
            EMClient.getInstance().login(MyApplication.getInstance().getRegistDexHxModel().getOBJECT().getChatroomsEasemobId(), MyApplication.getInstance()
                    .getRegistDexHxModel().getOBJECT().getChatroomsEasemobPassword()
                    , new LoginCallback(ReloginCallback.this));
        }
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int errNo, String error) {
        Logger.i("环信退出失败！code :" + errNo + "message: " + error);
    }

    final LogoutCallback logoutCallback;
}
