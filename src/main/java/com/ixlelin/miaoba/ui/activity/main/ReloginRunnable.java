package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

/**
 * Runs on its own thread once the chat login has succeeded: brings the user's groups up to date
 * from the chat server.
 */
class ReloginRunnable implements Runnable {
    final ImReloginCallback callback;

    ReloginRunnable(ImReloginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        for (EMGroup group : EMClient.getInstance().groupManager().getAllGroups()) {
            try {
                EMClient.getInstance().groupManager().getGroupFromServer(group.getGroupId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }
}
