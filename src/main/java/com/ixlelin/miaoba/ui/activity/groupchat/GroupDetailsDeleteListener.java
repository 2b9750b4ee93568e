/*
 * Confirm handler for clearing a group chat: it deletes the local conversation for the activity's
 * groupId through the Hyphenate EMClient chat manager and records success in chatCleared before
 * closing the dialog.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

import com.hyphenate.chat.EMClient;

class GroupDetailsDeleteListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    GroupDetailsDeleteListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The true argument also deletes the conversation's messages; chatCleared is set only
            // if this call returns without throwing.
            EMClient.getInstance().chatManager().deleteConversation(this.activity.groupId, true);
            this.activity.chatCleared = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not deletion failed, so the dialog always closes.
        dialog.dismiss();
    }
}
