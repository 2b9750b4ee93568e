/*
 * Receives the server's answer to the device chat-room account request. A usable answer, status
 * "0" with an object, is stored in MyApplication and then passed to the service's loginChat. Any
 * other answer, including a network failure, is only logged, and the chat client stays logged out.
 */
package com.ixlelin.miaoba.ui.activity.chat;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RegistDexHxModel;
import com.orhanobut.logger.Logger;

class ChatroomAccountCallback extends HttpCallback<RegistDexHxModel> {
    final HXChatService service;

    ChatroomAccountCallback(HXChatService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(RegistDexHxModel model) {
        if ("0".equals(model.getSTATUS()) && model.getOBJECT() != null) {
            // Stored before the login, so the account is already available while the login is
            // still in progress.
            MyApplication.getInstance().setRegistDexHxModel(model);
            service.loginChat(model);
        } else {
            Logger.i("设备环信帐号获取失败: " + model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        Logger.i("code: " + code + "  提示信息: " + message);
    }

    @Override
    public void onFinish() {
    }
}
