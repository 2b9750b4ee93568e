/*
 * Background work after leaving a group: stops the chat SDK from delivering that group's messages,
 * then deletes its local conversation, stored messages included because of the true flag.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class GroupBlockRunnable implements Runnable {

    final GroupExitCallback parent;

    GroupBlockRunnable(GroupExitCallback groupExitCallback) {
        this.parent = groupExitCallback;
    }

    @Override
    public void run() {
        // Both calls share one try, so if blocking throws, the deletion is skipped.
        try {
            EMClient.getInstance().groupManager().blockGroupMessage(this.parent.parent.activity.groupId);
            EMClient.getInstance().chatManager().deleteConversation(this.parent.parent.activity.groupId, true);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

}
