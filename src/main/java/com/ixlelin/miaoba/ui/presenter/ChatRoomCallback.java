/*
 * Receives the chat SDK's result for joining the room whose ID ChatRoomJoinCallback fetched. A
 * successful join logs the room's name followed by its ID, and onError does nothing.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.orhanobut.logger.Logger;

class ChatRoomCallback implements EMValueCallBack<EMChatRoom> {
    final ChatRoomJoinCallback joinCallback;

    ChatRoomCallback(ChatRoomJoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }
    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        onRoomInfo(emChatRoom);
    }
    public void onRoomInfo(EMChatRoom value) {
        Logger.i("聊天室ID : " + value.getName() + value.getId());

    }


    @Override
    public void onError(int i, String s) {
    }

}
