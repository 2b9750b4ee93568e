/*
 * Long press handler for a voice row: the ContextMenu intent always carries the position and copy
 * false, plus type 1 with the message time when the message was sent or type 0 when it was
 * received. It starts it for a result with request code 100 on the adapter's activity.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Long press on a voice row opens the message menu, like MessageLongClickListener.
 */
class VoiceLongClickListener implements View.OnLongClickListener {
    final GroupChatAdapter host;
    final EMMessage message;
    final int position;

    VoiceLongClickListener(GroupChatAdapter adapter, EMMessage message, int position) {
        this.host = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        Intent intent = new Intent(host.activity, ContextMenu.class).putExtra("position", position);
        if (message.direct() == EMMessage.Direct.SEND) {
            intent.putExtra("type", 1).putExtra("time", message.getMsgTime());
        } else {
            intent.putExtra("type", 0);
        }
        host.activity.startActivityForResult(intent.putExtra("copy", false), 100);
        // True consumes the long press, so no ordinary click follows it.
        return true;
    }
}
