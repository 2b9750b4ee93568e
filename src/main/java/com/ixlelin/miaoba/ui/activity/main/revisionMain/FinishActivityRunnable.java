/*
 * PayOrderCallback schedules this 600 ms after it opens the order details; it finishes the
 * OrderPayActivity reached through the listener chain.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

class FinishActivityRunnable implements Runnable {

    final PayOrderCallback parent;

    FinishActivityRunnable(PayOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.activity.finish();
    }
}
