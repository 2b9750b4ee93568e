/*
 * Runnable used by ChangePasswordCallback2 to start the chosen screen after its 600 ms delay, from
 * the activity of the presenter that owns the originating click listener.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class DelayedStartIntent implements Runnable {
    final Intent intent;
    final ChangePasswordCallback2 callback;

    DelayedStartIntent(ChangePasswordCallback2 changePasswordCallback2, Intent intent) {
        this.callback = changePasswordCallback2;
        this.intent = intent;
    }

    @Override
    public void run() {
        this.callback.listener.presenter.getActivity().startActivity(this.intent);
    }
}
