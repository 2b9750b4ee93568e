/*
 * Dialog button handler that cancels the dialog, which also runs any cancel listener set on it
 * before the dialog is dismissed.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    CancelClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
