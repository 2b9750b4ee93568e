package com.ixlelin.miaoba.ui.activity.groupchat;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * what 0: reloads the group's messages (and the image urls for the pager) and redraws the list;
 * what 1: redraws again and scrolls to the newest row; what 2: scrolls to the row in arg1.
 */
class GroupChatHandler extends Handler {
    final GroupChatAdapter adapter;

    GroupChatHandler(GroupChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                List<EMMessage> all = adapter.conversation.getAllMessages();
                adapter.messages = all.toArray(new EMMessage[all.size()]);
                adapter.messageIds.clear();
                for (EMMessage message : all) {
                    if (message.getType() == EMMessage.Type.IMAGE) {
                        adapter.messageIds.add(((EMImageMessageBody) message.getBody()).getRemoteUrl());
                    }
                }
                // Everything shown is read: the chat list's unread count clears.
                adapter.conversation.markAllMessagesAsRead();
                adapter.notifyDataSetChanged();
                break;
            case 1:
                adapter.notifyDataSetChanged();
                if (adapter.messages != null && adapter.messages.length > 0) {
                    adapter.listView.setSelection(adapter.messages.length - 1);
                }
                break;
            case 2:
                adapter.listView.setSelection(msg.arg1);
                break;
            default:
                break;
        }
    }
}
