/*
 * Runnable posted by BalanceBookingCallback that finishes the pay screen, which it reaches through
 * three parent links.
 */
package com.ixlelin.miaoba.ui.young.activity;

class FinishActivityDelayTask implements Runnable {

    final BalanceBookingCallback parent;

    FinishActivityDelayTask(BalanceBookingCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.parent.activity.finish();
    }
}
