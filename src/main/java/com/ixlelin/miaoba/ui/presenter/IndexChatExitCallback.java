/*
 * Handles the server reply after IndexPresenter asks to remove the user from its chat room. A
 * status of "0" logs the presenter's chatRoomId, and failures and completion are ignored.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.orhanobut.logger.Logger;

class IndexChatExitCallback extends HttpCallback<BaseModel> {
    final IndexPresenter indexPresenter;
    IndexChatExitCallback(IndexPresenter indexPresenter) {
        this.indexPresenter = indexPresenter;
    }
    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            Logger.i("退出聊天室 : " + indexPresenter.chatRoomId);
        }
    }
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
