/*
 * Handles the end of the chat client's login. After a successful login it loads the groups and
 * conversations into the client and logs success. A failure is only logged with its code and
 * message, and nothing retries it.
 */
package com.ixlelin.miaoba.ui.activity.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ChatAccountLoginCallback implements EMCallBack {
    final HXChatService service;

    ChatAccountLoginCallback(HXChatService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        // Loads the groups and conversations into the client right after login, so chat screens
        // can read them.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Logger.i("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int code, String error) {
        Logger.i("环信登录聊天服务器失败！code :" + code + "message: " + error);
    }
}
