/*
 * Runnable posted by LoginWithRedirectCallback with a 400 ms delay; it starts the prepared intent
 * from the presenter's mContext.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class StartActivityTask2 implements Runnable {
    final LoginWithRedirectCallback loginCallback;
    final Intent intent;

    StartActivityTask2(LoginWithRedirectCallback loginCallback, Intent intent) {
        this.loginCallback = loginCallback;
        this.intent = intent;
    }

    @Override
    public void run() {
        loginCallback.presenter.mContext.startActivity(intent);
    }
}
