/*
 * Dialog button handler that dismisses the dialog directly, without cancel, so a cancel listener
 * on the dialog does not run.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    DismissClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
