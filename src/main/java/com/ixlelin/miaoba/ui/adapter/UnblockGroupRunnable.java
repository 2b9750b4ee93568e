/*
 * Unblocks message delivery for the just-joined group through the EMClient group manager; it runs
 * on its own thread, and a HyphenateException is only printed.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class UnblockGroupRunnable implements Runnable {
    final GroupJoinCallback parent;

    UnblockGroupRunnable(GroupJoinCallback groupJoinCallback) {
        parent = groupJoinCallback;
    }

    @Override
    public void run() {
        try {
            EMClient.getInstance().groupManager().unblockGroupMessage(parent.parent.parent.bean.getGroupId());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
