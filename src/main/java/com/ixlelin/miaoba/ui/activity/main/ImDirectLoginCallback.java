/*
 * Handles the chat SDK login made when no earlier chat session exists. On success it starts
 * DirectLoginRunnable on a new thread and loads all groups and conversations into the SDK. An
 * error is only logged, with no retry.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ImDirectLoginCallback implements EMCallBack {
    final LoginCallback loginCallback;

    ImDirectLoginCallback(LoginCallback logincallback) {
        loginCallback = logincallback;
    }

    @Override
    public void onSuccess() {
        new Thread(new DirectLoginRunnable(this)).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.i("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int i, String s) {
    }

    @Override
    public void onError(int i, String s) {
        Logger.i("环信登录聊天服务器失败！" + "code :" + i + "message: " + s);
    }
}
