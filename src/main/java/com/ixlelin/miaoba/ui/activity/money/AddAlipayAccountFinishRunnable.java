/*
 * Wraps a finish call on the held AddAliacountActivity as a Runnable, so closing the screen can be
 * scheduled to run later.
 */
package com.ixlelin.miaoba.ui.activity.money;

class AddAlipayAccountFinishRunnable implements Runnable {
    final AddAliacountActivity activity;

    AddAlipayAccountFinishRunnable(AddAliacountActivity targetActivity) {
        this.activity = targetActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
