/*
 * Removes the object held in the presale activity's mActivity field from ActivityStack when this
 * Runnable is run.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import com.ixlelin.miaoba.app.ActivityStack;

class CloseActivityTask implements Runnable {
    final PreSaleActivity activity;

    CloseActivityTask(PreSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityStack.removeActivity(activity.mActivity);
    }
}
