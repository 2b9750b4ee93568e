/*
 * Adds the sender of the pressed avatar as a mention in the text being written. This works only
 * when the adapter is hosted by GroupChatActivity. In any other host, or when no message exists at
 * that position, the press is not consumed.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Long press on a member's avatar @-mentions the member in the text being written.
 */
class AvatarLongClickListener implements View.OnLongClickListener {
    final GroupChatAdapter host;
    final int position;

    AvatarLongClickListener(GroupChatAdapter adapter, int position) {
        this.host = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        EMMessage message = host.getMessage(position);
        // Returning false leaves the long press unconsumed, so normal click handling is
        // unaffected.
        if (message == null || !(host.activity instanceof GroupChatActivity)) {
            return false;
        }
        // The mention uses the adapter's resolved name, or the message's nickname attribute when
        // none is found.
        String nick = host.getFriendNickname(message.getFrom(), message.getStringAttribute("nickname", ""));
        ((GroupChatActivity) host.activity).addMention(message.getFrom(), nick, false);
        // Consuming the long press keeps the avatar's click from also firing when the finger
        // lifts.
        return true;
    }
}
