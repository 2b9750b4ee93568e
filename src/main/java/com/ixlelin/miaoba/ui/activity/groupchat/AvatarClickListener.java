/*
 * Lets the user tap a member's avatar to open a confirmation dialog for that sender. The message
 * is looked up when the tap happens, not when the row is bound. The dialog's confirm button gets
 * the sender's id and the nickname carried by the message, and its cancel button only closes the
 * dialog.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

/**
 * An admin taps a member's avatar: a dialog asks to confirm the member action (groupMute.do
 * type "2") for that sender.
 */
class AvatarClickListener implements View.OnClickListener {
    final GroupChatAdapter host;
    final int position;

    AvatarClickListener(GroupChatAdapter adapter, int position) {
        this.host = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null message, for example a position that no longer has a message, makes the tap do
        // nothing.
        EMMessage message = host.getMessage(position);
        if (message == null) {
            return;
        }
        String userId = message.getFrom();
        // The dialog shows the nickname the adapter resolves, with the message's nickname
        // attribute (empty if absent) as the fallback.
        String nick = host.getFriendNickname(userId, message.getStringAttribute("nickname", ""));
        CustomDialog.Builder builder = new CustomDialog.Builder(host.activity);
        builder.setMessage("确定将\"" + nick + "\"移出群聊吗?");
        // Gets the raw nickname attribute, not the resolved name shown in the dialog.
        builder.setPositiveButton("确定", new RemoveMemberClickListener(this, userId, message.getStringAttribute("nickname", "")));
        builder.setNegativeButton("取消", new DismissClickListener(this));
        builder.create().show();
    }
}
