package com.ixlelin.miaoba.ui.activity.groupchat;

import com.hyphenate.chat.EMMessage;

/**
 * Runs on the UI thread: redraws the rows so the message shows its new status.
 */
class RefreshRunnable implements Runnable {
    final GroupChatAdapter adapter;
    final EMMessage message;

    RefreshRunnable(GroupChatAdapter adapter, EMMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
