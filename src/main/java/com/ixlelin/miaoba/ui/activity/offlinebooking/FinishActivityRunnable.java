/*
 * Delayed task that finishes the order detail activity, posted 600 ms after the cancel callback
 * starts the booking order list.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

class FinishActivityRunnable implements Runnable {
    final CancelBookingCallback callback;

    FinishActivityRunnable(CancelBookingCallback cancelBookingCallback) {
        this.callback = cancelBookingCallback;
    }

    public void run() {
        this.callback.confirmListener.cancelListener.loadCallback.activity.finish();
    }
}
