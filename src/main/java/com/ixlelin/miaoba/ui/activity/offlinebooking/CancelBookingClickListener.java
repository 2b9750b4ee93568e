/*
 * Asks the user to confirm cancelling the booking in a custom dialog. The negative button only
 * dismisses it; the positive button hands off to ConfirmCancelDialogListener, which sends the
 * cancel request.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.miaoba.widget.dialog.CustomDialog;

/**
 * 取消预约
 */
class CancelBookingClickListener implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;

    CancelBookingClickListener(OrderDetailLoadCallback orderDetailLoadCallback) {
        this.loadCallback = orderDetailLoadCallback;
    }

    public void onClick(View p3) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.loadCallback.activity);
        builder.setMessage("确认取消预约？");
        builder.setRelationShip(false);
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.setPositiveButton("确定", new ConfirmCancelDialogListener(this));
        builder.create().show();
    }
}
