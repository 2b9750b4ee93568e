/*
 * Negative-button handler for the short-time dialog that OrderClickListener builds. It only closes
 * the dialog and starts no screen.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    final OrderClickListener parent;

    DismissDialogListener(OrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
