// Stand-in for the chat SDK: entering and leaving chat rooms.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Joins, and calls the callback on the calling thread before returning, unlike the SDK, which
 * joins asynchronously.
 */
public class EMChatRoomManager {
    private final EMClient client;

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        ChatServer server = ChatServer.get();
        EMChatRoom room;
        int error = 0;
        synchronized (server) {
            room = server.rooms.get(roomId);
            try {
                String user = server.activeUser(client);
                if (room == null) {
                    error = EMError.CHATROOM_INVALID_ID;
                } else if (!room.members.contains(user)) {
                    room.members.add(user);
                }
            } catch (HyphenateException e) {
                error = e.getErrorCode();
            }
        }
        if (error == 0) {
            callback.onSuccess(room);
        } else {
            callback.onError(error, "cannot join chat room " + roomId + ", error " + error);
        }
    }

    public void leaveChatRoom(String roomId) {
        EMChatRoom room = ChatServer.get().getChatRoom(roomId);
        if (room != null) {
            room.members.remove(client.currentUser);
        }
    }

    public EMChatRoom getChatRoom(String roomId) {
        return ChatServer.get().getChatRoom(roomId);
    }
}
