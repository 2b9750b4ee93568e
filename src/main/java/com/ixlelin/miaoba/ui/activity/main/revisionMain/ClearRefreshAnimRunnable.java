/*
 * Stops the refresh icon's animation after a price refresh, and skips the call when imgRefresh is
 * null.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

class ClearRefreshAnimRunnable implements Runnable {
    final RefreshPriceCallback callback;

    ClearRefreshAnimRunnable(RefreshPriceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.activity.imgRefresh != null) {
            callback.activity.imgRefresh.clearAnimation();
        }
    }
}
