/*
 * Closes the revoke confirmation dialog without acting; RevokeItemClickListener attaches it to the
 * button that carries the cancel label.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final RevokeItemClickListener listener;

    DismissDialogListener(RevokeItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
