/*
 * Deferred task that starts the given Intent from DetailPresenter's mContext, reached through the
 * listener, its BuyCallback and that callback's presenter.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class StartActivityRunnable implements Runnable {
    final Intent intent;
    final RechargeConfirmListener listener;

    StartActivityRunnable(RechargeConfirmListener listener, Intent intent) {
        this.listener =listener;
        this.intent =intent;
    }
    @Override
    public void run() {
        listener.buyCallback.presenter.mContext.startActivity(intent);
    }



}
