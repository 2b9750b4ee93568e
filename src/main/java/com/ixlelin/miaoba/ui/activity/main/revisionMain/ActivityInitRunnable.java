/*
 * Runnable that, when run, removes the NewPersonActivity captured at construction from
 * ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.app.ActivityStack;

class ActivityInitRunnable implements Runnable {

    final NewPersonActivity activity;

    ActivityInitRunnable(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityStack.removeActivity(activity);
    }
}
