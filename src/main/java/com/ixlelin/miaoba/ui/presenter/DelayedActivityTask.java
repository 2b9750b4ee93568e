/*
 * Removes the password-check presenter's activity from ActivityStack; PwdCheckCallback schedules
 * this 800 ms after starting the next screen.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.app.ActivityStack;

class DelayedActivityTask implements Runnable {
    final PwdCheckCallback callback;


    DelayedActivityTask(PwdCheckCallback callback) {
        this.callback = callback;
    }

    public void run() {
        ActivityStack.removeActivity(this.callback.presenter.getActivity());
    }
}
