/*
 * Long-pressing a message opens ContextMenu for result with request code 100 and the message
 * position; sent messages use type 1 and add their time, received ones use type 0, and other
 * directions open nothing.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;

class MessageLongClickListener implements View.OnLongClickListener {

    final GroupChatAdapter host;
    final EMMessage message;
    final int position;

    MessageLongClickListener(GroupChatAdapter adapter, EMMessage eMMessage, int i) {
        this.host = adapter;
        this.message = eMMessage;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.message.direct() == EMMessage.Direct.SEND) {
            this.host.activity.startActivityForResult(new Intent(this.host.activity, ContextMenu.class).putExtra("position", this.position).putExtra("type", 1).putExtra("time", this.message.getMsgTime()), 100);
        } else if (this.message.direct() == EMMessage.Direct.RECEIVE) {
            this.host.activity.startActivityForResult(new Intent(this.host.activity, ContextMenu.class).putExtra("position", this.position).putExtra("type", 0), 100);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

}
