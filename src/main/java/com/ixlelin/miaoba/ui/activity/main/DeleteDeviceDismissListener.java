/*
 * When the device dialog is dismissed, switches ProtectActivity's status view to loading and calls
 * refresh(). It reaches the activity through the item listener that opened the dialog.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.widget.dialog.DeletePhoneDialog;

class DeleteDeviceDismissListener implements DeletePhoneDialog.DismissListener {
    final DeviceItemClickListener itemClickListener;

    DeleteDeviceDismissListener(DeviceItemClickListener deviceitemclicklistener) {
        itemClickListener = deviceitemclicklistener;
    }

    @Override
    public void dismissListener() {
        itemClickListener.protectActivity.commonstatusview.showLoading();
        itemClickListener.protectActivity.refresh();
    }
}
