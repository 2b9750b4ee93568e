/*
 * Dialog button handler for GroupDetailsActivity that just dismisses the dialog without touching
 * the activity it holds.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class GroupDetailsDismissListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    GroupDetailsDismissListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
