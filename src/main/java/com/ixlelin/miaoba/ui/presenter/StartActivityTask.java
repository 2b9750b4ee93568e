/*
 * Starts the given intent from the presenter's mContext, reached through the listener and its
 * EntrustBuyCallback, when the delayed UI task runs.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class StartActivityTask implements Runnable {
    final RechargeClickListener listener;
    final Intent intent;

    StartActivityTask(RechargeClickListener rechargeClickListener, Intent intent) {
        this.listener = rechargeClickListener;
        this.intent = intent;
    }

    @Override
    public void run() {
        listener.callback.presenter.mContext.startActivity(intent);
    }
}
