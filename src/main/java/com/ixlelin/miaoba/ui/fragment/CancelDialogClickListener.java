/*
 * Dialog button handler that calls cancel, so the dialog's cancel listener, if one is set, fires
 * before the dialog is dismissed.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    CancelDialogClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
