/*
 * Second step of joining a detail page's chat room. The server reply supplies the room ID, which
 * is stored in DetailPresenter.chatRoomId and then passed to the chat SDK's joinChatRoom together
 * with a ChatRoomCallback. Non-"0" statuses and failures leave chatRoomId unchanged.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SinaModel;

class ChatRoomJoinCallback extends HttpCallback<SinaModel> {
    final DetailPresenter presenter;

    ChatRoomJoinCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(SinaModel sinaModel) {
        onRoomIdReceived(sinaModel);
    }
    public void onRoomIdReceived(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The ID is stored before joining; ChatRoomExitCallback later logs this same field.
            presenter.chatRoomId = model.getOBJECT().getRoomId();
            EMClient.getInstance().chatroomManager().joinChatRoom(presenter.chatRoomId, new ChatRoomCallback(this));

        }
    }
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
