/*
 * Stops the sell screen's refresh icon animation, reaching the fragment through the
 * RefreshPriceCallback that schedules this task once a price request finishes.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

class ClearRefreshAnimationTask implements Runnable {
    final RefreshPriceCallback callback;

    ClearRefreshAnimationTask(RefreshPriceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.fragment.imgRefresh.clearAnimation();
    }
}
