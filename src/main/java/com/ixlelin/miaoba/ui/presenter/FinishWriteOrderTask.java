/*
 * Asks ActivityStack to finish activities named WriteOrderActivity when run; BookingPayCallback
 * schedules it 600 ms after opening the order detail screen.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.app.ActivityStack;

class FinishWriteOrderTask implements Runnable {
    final BookingPayCallback callback;

    FinishWriteOrderTask(BookingPayCallback bookingPayCallback) {
        this.callback = bookingPayCallback;
    }

    @Override
    public void run() {
        ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity");
    }
}
