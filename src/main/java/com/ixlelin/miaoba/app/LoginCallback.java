package com.ixlelin.miaoba.app;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class LoginCallback
implements EMCallBack {

    LoginCallback(ReloginCallback reloginCallback) {
        this.reloginCallback = reloginCallback;
    }

    /**
     * Groups and conversations are loaded only after a successful login.
     */
    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        com.b.a.e.i("设备环信,登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int arg0, String arg1) {
    }

    /**
     * Login failure is only logged; the user is not told.
     */
    @Override
    public void onError(int errorCode, String msg) {
        com.b.a.e.i("设备环信,登录聊天服务器失败！code :" + errorCode + "message: " + msg);
    }

    final ReloginCallback reloginCallback;

}
