/*
 * Dialog button listener for OrderEvaluateActivity that only cancels the dialog, whichever button
 * index is passed, and leaves the activity's state unchanged.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.DialogInterface;

/**
 * 弹窗按钮点击后取消弹窗的监听器
 */
class EvaluateCancelDialogListener implements DialogInterface.OnClickListener {
    final OrderEvaluateActivity activity;

    EvaluateCancelDialogListener(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
