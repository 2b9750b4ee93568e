/*
 * Tapping a device row opens a DeletePhoneDialog filled with that device's id and name; its
 * dismissal triggers a reload through DeleteDeviceDismissListener.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.MoreDeviceModel;
import com.ixlelin.miaoba.widget.dialog.DeletePhoneDialog;

class DeviceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ProtectActivity protectActivity;

    DeviceItemClickListener(ProtectActivity protectactivity) {
        protectActivity = protectactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        android.content.Context context = protectActivity;
        DeletePhoneDialog.Builder builder = new DeletePhoneDialog.Builder(context);
        // Position i indexes mDatas directly, so list rows must line up one-to-one with mDatas
        // entries.
        builder.setId(protectActivity.mDatas.get(i).getInfoId());
        builder.setName(protectActivity.mDatas.get(i).getDeviceName()).setmListener(new DeleteDeviceDismissListener(this));
        builder.create().show();
    }
}
