/*
 * Confirm button of the device delete dialog. It looks up the item at the stored position in the
 * protect activity's mDatas and sends a delete request for that item's info id.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class DeviceDeleteClickListener implements DialogInterface.OnClickListener {
    final DeleteMenuItemClickListener holder;
    /**
     * Index into mDatas fixed when the dialog was built; DeviceDeleteCallback reuses it to remove
     * the row.
     */
    final int position;

    DeviceDeleteClickListener(DeleteMenuItemClickListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        holder.protectActivity.addSubscription(ApiClients.mainApi.deleteDevice(holder.protectActivity.mDatas.
                get(position).getInfoId()), new DeviceDeleteCallback(this, dialogInterface));
    }
}
