/*
 * Cancel button of the red-packet send dialog: it only dismisses the dialog, leaving the group
 * list and red-packet screens open.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class RedSendCancelListener implements DialogInterface.OnClickListener {
    final GroupListRedItemClickListener parent;

    RedSendCancelListener(GroupListRedItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
