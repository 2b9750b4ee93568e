/*
 * SDK callback for one message: success, error and every progress report all redraw the message
 * through notifyMessageChanged, ignoring the error code, error text and progress value.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

/**
 * Redraws the message's row whenever the SDK reports a send or download result or progress.
 */
class MessageStatusCallback implements EMCallBack {
    final GroupChatAdapter adapter;
    final EMMessage message;
    final GroupChatAdapter.ViewHolder holder;

    MessageStatusCallback(GroupChatAdapter adapter, EMMessage message, GroupChatAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        adapter.notifyMessageChanged(message);
    }

    @Override
    public void onError(int code, String error) {
        adapter.notifyMessageChanged(message);
    }

    @Override
    public void onProgress(int progress, String status) {
        // Runs on each progress report, so a long transfer redraws the row many times.
        adapter.notifyMessageChanged(message);
    }
}
