/*
 * Runnable that LoginCallback posts 600 ms after a successful login; it starts the prepared intent
 * from the presenter's mContext.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class StartMainActivityTask implements Runnable {
    final LoginCallback loginCallback;
    final Intent intent;

    StartMainActivityTask(LoginCallback loginCallback, Intent intent) {
        this.loginCallback = loginCallback;
        this.intent = intent;
    }

    @Override
    public void run() {
        loginCallback.presenter.mContext.startActivity(intent);
    }
}
