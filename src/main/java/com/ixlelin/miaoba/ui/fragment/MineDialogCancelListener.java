/*
 * Dialog button handler for MineFragment that only dismisses the dialog it belongs to, whatever
 * button index is passed.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.DialogInterface;

class MineDialogCancelListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    MineDialogCancelListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
