/*
 * Item click handler for the group list while a red packet is being sent. It opens a RedSendDialog
 * showing the activity's redNote, with a "发送" (send) button handled by RedSendConfirmListener and
 * a "取消" (cancel) button that only closes the dialog.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.widget.dialog.RedSendDialog;

class GroupListRedItemClickListener implements AdapterView.OnItemClickListener {
    final GroupListActivity activity;

    GroupListRedItemClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RedSendDialog.Builder builder = new RedSendDialog.Builder(this.activity);
        builder.setMessage(this.activity.redNote);
        builder.setRelationShip(false);
        // The list and row position are captured so the confirm step can read the chosen group
        // after the user presses send.
        builder.setPositiveButton("发送", new RedSendConfirmListener(this, parent, position));
        builder.setNegativeButton("取消", new RedSendCancelListener(this));
        builder.create().show();
    }
}
