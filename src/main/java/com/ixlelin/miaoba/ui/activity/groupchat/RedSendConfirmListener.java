/*
 * Send button of the red-packet dialog. It looks up the chosen group, opens GroupChatActivity with
 * that group and the red packet's id, note and head, schedules the closing of the red-packet
 * screens, then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.AppUtils;

class RedSendConfirmListener implements DialogInterface.OnClickListener {
    final GroupListRedItemClickListener parent;
    final AdapterView adapterView;
    final int position;

    RedSendConfirmListener(GroupListRedItemClickListener parent, AdapterView adapterView, int position) {
        this.parent = parent;
        this.adapterView = adapterView;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // Reads the row captured when the dialog opened, which yields a LISTBean because
        // GroupListAdapter.getItem returns one.
        LoginModel.LISTBean group = (LoginModel.LISTBean) this.adapterView.getItemAtPosition(this.position);
        // A null row skips navigation and cleanup, but the dialog still closes.
        if (group != null) {
            // Extras are group_nickName, userId (set to the group id), red_id, red_note and
            // red_head, taken from the group or from the list activity.
            intent.setClass(this.parent.activity, GroupChatActivity.class).putExtra("group_nickName", group.getNickName()).putExtra("userId", group.getGroupId()).putExtra("red_id", this.parent.activity.redId).putExtra("red_note", this.parent.activity.redNote).putExtra("red_head", this.parent.activity.redHead);
            this.parent.activity.startActivity(intent);
            // The screens are closed 600 ms later rather than at once, so this happens after
            // startActivity for the chat screen has been called.
            AppUtils.runOnUIDelayed(new CloseRedPacketActivitiesRunnable(this), 600L);
        }

        dialog.dismiss();
    }
}
