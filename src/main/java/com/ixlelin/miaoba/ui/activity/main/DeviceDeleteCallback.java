/*
 * Handles the server reply to a device delete request started by DeviceDeleteClickListener. It
 * reaches the protect activity through that listener's holder to update its list and toast the
 * result.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeviceDeleteCallback extends HttpCallback<BaseModel> {
    final DeviceDeleteClickListener parent;
    final DialogInterface dialog;

    DeviceDeleteCallback(DeviceDeleteClickListener deviceDeleteClickListener, DialogInterface dialogInterface) {
        this.parent = deviceDeleteClickListener;
        this.dialog = dialogInterface;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Status "0" means success: the row at the captured position is removed from mDatas and
        // the adapter is refreshed. When that leaves the list at size 0, the status view switches
        // to its empty state.
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(parent.holder.protectActivity, "删除成功");

            parent.holder.protectActivity.mDatas.remove(parent.position);
            parent.holder.protectActivity.deviceAdapter.notifyDataSetChanged();
            if (parent.holder.protectActivity.mDatas.size() == 0) {
                parent.holder.protectActivity.commonstatusview.showEmpty();
            }
        } else {
            // Any other status shows the server's message and leaves the list unchanged.
            ToastUtils.showShort(parent.holder.protectActivity, baseModel.getMSG());
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtils.showShort(parent.holder.protectActivity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        // Closes the confirmation dialog whose button started the request.
        dialog.dismiss();
    }
}
