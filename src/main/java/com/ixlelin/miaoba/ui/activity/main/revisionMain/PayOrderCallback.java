/*
 * Handles the fastBooking reply. On STATUS "0" it opens OrderDetailActivity with the new bookingId
 * as orderId, then finishes the payment screen 600 ms later through FinishActivityRunnable.
 * Otherwise it toasts the server MSG.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class PayOrderCallback extends HttpCallback<SinaModel> {

    final PayInputFinishedListener parent;

    PayOrderCallback(PayInputFinishedListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(SinaModel sinaModel) {
        handleOrderCreated(sinaModel);
    }

    /**
     * Transport failures are ignored, so the password screen stays as it was.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void handleOrderCreated(SinaModel sinaModel) {
        if ("0".equals(sinaModel.getSTATUS())) {
            Intent intent = new Intent();
            intent.putExtra("orderId", sinaModel.getOBJECT().getBookingId());
            intent.setClass(parent.activity, OrderDetailActivity.class);
            parent.activity.startActivity(intent);
            // Finishing is deferred rather than immediate, so the payment activity stays open for
            // 600 ms after the details screen is started.
            AppUtils.runOnUIDelayed(new FinishActivityRunnable(this), 600);
        } else {
            ToastUtils.showShort(parent.activity, sinaModel.getMSG());
        }
    }
}
