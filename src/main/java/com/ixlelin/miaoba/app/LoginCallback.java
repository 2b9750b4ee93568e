/*
 * Handles the result of logging back in to the chat server. On success it loads all groups and
 * conversations into the client. On error it only logs the code and the message.
 */
package com.ixlelin.miaoba.app;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class LoginCallback
implements EMCallBack {

    LoginCallback(ReloginCallback reloginCallback) {
        this.reloginCallback = reloginCallback;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Logger.i("设备环信,登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int errorCode, String msg) {
        Logger.i("设备环信,登录聊天服务器失败！code :" + errorCode + "message: " + msg);
    }

    final ReloginCallback reloginCallback;

}
