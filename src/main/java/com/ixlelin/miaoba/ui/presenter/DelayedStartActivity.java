/*
 * Runnable that starts a prepared Intent from the activity of the presenter reached through the
 * register callback's click listener, so the start can be scheduled for later.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class DelayedStartActivity implements Runnable {
    final RegisterCallback callback;
    final Intent intent;

    DelayedStartActivity(RegisterCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.callback.clickListener.presenter.getActivity().startActivity(this.intent);
    }
}
