/*
 * Closes ConfimOrderActivity first, then has ActivityStack finish WriteOrderActivity instances by
 * their full class name, so both booking screens close when this runs.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.app.ActivityStack;

class SecondFinishAndOpenWriteOrderRunnable implements Runnable {
    final ConfimOrderActivity activity;

    SecondFinishAndOpenWriteOrderRunnable(ConfimOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity");
    }
}
