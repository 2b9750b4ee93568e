/*
 * Reloads trade data through loadData on the activity's presenter, which must be a TradePresenter
 * or the cast throws.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter;

class BuyRefreshRunnable implements Runnable {
    final BuyActivity activity;

    BuyRefreshRunnable(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((TradePresenter) activity.presenter).loadData();
    }
}
