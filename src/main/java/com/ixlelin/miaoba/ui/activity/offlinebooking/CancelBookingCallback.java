/*
 * Handles the server reply to a cancel-booking request. When STATUS is "0" it shows a short toast.
 * It then either finishes the order detail screen or opens the booking order list and finishes the
 * detail screen after a delay. It reaches the activity through the chain of listeners that created
 * it.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelBookingCallback extends HttpCallback<BaseModel> {
    final ConfirmCancelDialogListener confirmListener;

    CancelBookingCallback(ConfirmCancelDialogListener confirmCancelDialogListener) {
        this.confirmListener = confirmCancelDialogListener;
    }

    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.confirmListener.cancelListener.loadCallback.activity.context, "取消成功");
            // When fromList is "1" the screen just finishes. Any other value first starts
            // BookingOrderActivity and then finishes this screen 600 ms later through
            // FinishActivityRunnable.
            if ("1".equals(this.confirmListener.cancelListener.loadCallback.activity.fromList)) {
                this.confirmListener.cancelListener.loadCallback.activity.finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(this.confirmListener.cancelListener.loadCallback.activity, BookingOrderActivity.class);
                this.confirmListener.cancelListener.loadCallback.activity.startActivity(intent);
                AppUtils.runOnUIDelayed(new FinishActivityRunnable(this), 600L);
            }
        }
    }

    public void onFailure(int i, String str) {
    }

    public void onFinish() {
    }
}
