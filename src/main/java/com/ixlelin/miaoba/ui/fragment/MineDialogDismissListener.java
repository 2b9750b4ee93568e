/*
 * Dialog button handler for MineFragment that dismisses its dialog and does nothing else,
 * whichever button was pressed.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.DialogInterface;

class MineDialogDismissListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    MineDialogDismissListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
