/*
 * Click handler that forwards a tap to the order detail activity's contactMiaoa method, reached
 * through the load callback that installed it.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

class ContactMiaoaClickListener implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;

    ContactMiaoaClickListener(OrderDetailLoadCallback orderDetailLoadCallback) {
        this.loadCallback = orderDetailLoadCallback;
    }

    public void onClick(View p2) {
        this.loadCallback.activity.contactMiaoa();
    }
}
