/*
 * Receives the index page's chat room ID from the server. On status "0" it stores the ID in
 * IndexPresenter.chatRoomId and then asks the chat SDK to join that room with an
 * IndexChatRoomCallback. Other statuses and failures leave chatRoomId unchanged.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SinaModel;

class IndexChatJoinCallback extends HttpCallback<SinaModel> {
    final IndexPresenter indexPresenter;
    IndexChatJoinCallback(IndexPresenter indexPresenter) {
        this.indexPresenter = indexPresenter;
    }
    @Override
    public void onSuccess(SinaModel model) {
        onChatRoomIdReceived(model);
    }

    public void onChatRoomIdReceived(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            indexPresenter.chatRoomId = model.getOBJECT().getRoomId();
            EMClient.getInstance().chatroomManager().joinChatRoom(indexPresenter.chatRoomId, new IndexChatRoomCallback(this));
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
