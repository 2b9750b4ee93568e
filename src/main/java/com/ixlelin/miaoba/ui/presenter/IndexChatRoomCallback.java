/*
 * Result handler for the chat SDK's join call issued by IndexChatJoinCallback. On success it logs
 * the room name directly followed by the room ID with no separator; errors are ignored.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.orhanobut.logger.Logger;

class IndexChatRoomCallback implements EMValueCallBack<EMChatRoom> {

    final IndexChatJoinCallback joinCallback;

    IndexChatRoomCallback(IndexChatJoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        onChatRoomInfo(emChatRoom);
    }

    /**
     * 加入聊天室成功
     *
     * @param emChatRoom
     */
    public void onChatRoomInfo(EMChatRoom emChatRoom) {
        Logger.i("聊天室ID : " + emChatRoom.getName() + emChatRoom.getId());
    }

    @Override
    public void onError(int i, String s) {
    }

}
