/*
 * Dialog button handler for GroupDetailsActivity that only dismisses the dialog; the stored
 * activity is never used by the click.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class GroupDetailsCancelListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    GroupDetailsCancelListener(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
