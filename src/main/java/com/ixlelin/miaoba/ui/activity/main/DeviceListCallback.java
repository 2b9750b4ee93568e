/*
 * Loads the saved-device list into ProtectActivity. Successful rows replace mDatas and show the
 * content, an empty result shows the empty state, and a non-zero status or a failed request shows
 * the error state.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoreDeviceModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeviceListCallback extends HttpCallback {
    final ProtectActivity protectActivity;

    DeviceListCallback(ProtectActivity protectactivity) {
        protectActivity = protectactivity;
    }

    @Override
    public void onSuccess(Object data) {
        handleDeviceList((MoreDeviceModel) data);
    }

    @Override
    public void onFailure(int code, String s) {
        // Transport failures show the error view without a toast and leave mDatas unchanged.
        protectActivity.commonstatusview.showError();
    }

    @Override
    public void onFinish() {

    }

    public void handleDeviceList(MoreDeviceModel moreDeviceModel) {
        // Status "0" means success; getLIST is then read without a null check.
        if ("0".equals(moreDeviceModel.getSTATUS())) {
            // Old rows are cleared whenever a list arrives; an empty result also shows the
            // empty state.
            if (moreDeviceModel.getLIST().size() > 0) {
                if (protectActivity.mDatas.size() > 0) {
                    protectActivity.mDatas.clear();
                }
                protectActivity.commonstatusview.showContent();
                protectActivity.mDatas.addAll(moreDeviceModel.getLIST());
                protectActivity.deviceAdapter.notifyDataSetChanged();
            } else {
                protectActivity.mDatas.clear();
                protectActivity.deviceAdapter.notifyDataSetChanged();
                protectActivity.commonstatusview.showEmpty();
            }
        } else {
            // On a server-reported error the previous rows stay in mDatas behind the error view,
            // and the server's MSG is shown in a short toast.
            protectActivity.commonstatusview.showError();
            ToastUtils.showShort(protectActivity, moreDeviceModel.getMSG());
        }
    }
}
