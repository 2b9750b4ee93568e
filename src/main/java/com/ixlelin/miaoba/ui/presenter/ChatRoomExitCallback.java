/*
 * Handles the server reply after DetailPresenter asks to remove the user from its chat room. Only
 * status "0" has an effect, which is to log the presenter's chatRoomId; failures and finish are
 * ignored.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.orhanobut.logger.Logger;

class ChatRoomExitCallback extends HttpCallback<BaseModel> {
    final DetailPresenter presenter;

    ChatRoomExitCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            Logger.i("退出聊天室 : " + presenter.chatRoomId);
        }
    }
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
