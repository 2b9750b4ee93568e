package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

class StartActivityTask implements Runnable {
    final LoginCallback loginCallback;
    final Intent intent;

    StartActivityTask(LoginCallback loginCallback, Intent intent) {
        this.loginCallback = loginCallback;
        this.intent = intent;
    }

    @Override
    public void run() {
        loginCallback.presenter.mContext.startActivity(intent);
    }
}
