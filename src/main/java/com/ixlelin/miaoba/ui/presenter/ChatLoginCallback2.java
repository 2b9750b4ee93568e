/*
 * Chat SDK callback for the chat login that LoginWithRedirectCallback starts. On success it runs
 * ChatLoginTask2 on a new thread, then loads all groups and conversations through EMClient and
 * logs the result. Errors are only logged with their code and message, and the app login already
 * handled by LoginWithRedirectCallback is left as it is.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.orhanobut.logger.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class ChatLoginCallback2 implements EMCallBack {

    final LoginWithRedirectCallback loginCallback;

    ChatLoginCallback2(LoginWithRedirectCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    //回调
    @Override
    public void onSuccess() {

        //开启线程
        new Thread(new ChatLoginTask2(this)).start();
        //加载所有群和会话
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.i("环信登录聊天服务器成功！");

    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        Logger.i("环信登录聊天服务器失败！code :" + code + "message: " + message);

    }
}
