/*
 * Negative button of the device delete dialog built through DeleteMenuItemClickListener. It only
 * dismisses the dialog, sending no request and leaving the list as it is.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

class DeviceDeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteMenuItemClickListener holder;

    DeviceDeleteCancelListener(DeleteMenuItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
