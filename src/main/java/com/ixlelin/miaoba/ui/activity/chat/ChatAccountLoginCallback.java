package com.ixlelin.miaoba.ui.activity.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class ChatAccountLoginCallback implements EMCallBack {
    final HXChatService service;

    ChatAccountLoginCallback(HXChatService service) {
        this.service = service;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        com.b.a.e.i("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int code, String error) {
        com.b.a.e.i("环信登录聊天服务器失败！code :" + code + "message: " + error);
    }
}
