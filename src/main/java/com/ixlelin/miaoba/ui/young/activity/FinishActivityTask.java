/*
 * Runnable posted by BookingSubmitCallback that finishes the screen owning its
 * ConfirmBookingClickListener.
 */
package com.ixlelin.miaoba.ui.young.activity;

class FinishActivityTask implements Runnable {

    final BookingSubmitCallback parent;

    FinishActivityTask(BookingSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.finish();
    }
}
