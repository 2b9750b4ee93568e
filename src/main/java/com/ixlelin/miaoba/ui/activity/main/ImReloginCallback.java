/*
 * Final step of the logout-then-login chain. On success it starts ReloginRunnable on a new thread
 * and loads all groups and conversations into the chat SDK. On error it only logs the code and
 * message, so the user stays without a chat session.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ImReloginCallback implements EMCallBack {
    final ImLogoutCallback logoutCallback;

    ImReloginCallback(ImLogoutCallback imlogoutcallback) {
        logoutCallback = imlogoutcallback;
    }

    @Override
    public void onSuccess() {
        new Thread(new ReloginRunnable(this)).start();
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
