/*
 * Opens the image preview at index 0 over the activity's evaluateImages list, which
 * bindOrderDetail fills by splitting the booking's comma-separated image field.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import java.util.ArrayList;

class EvaluateImageClickListener implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;

    EvaluateImageClickListener(OrderDetailLoadCallback orderDetailLoadCallback) {
        this.loadCallback = orderDetailLoadCallback;
    }

    public void onClick(View p3) {
        // The cast relies on evaluateImages holding the ArrayList built in bindOrderDetail.
        this.loadCallback.activity.showImagePreview(0, (ArrayList<String>) this.loadCallback.activity.evaluateImages);
    }
}
