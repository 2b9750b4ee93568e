/*
 * Negative-button handler for the join-group confirmation dialog; it only dismisses the dialog and
 * sends no request.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final GroupJoinClickListener parent;

    DialogCancelListener(GroupJoinClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
