/*
 * Scheduled by LoginWithRedirectCallback 800 ms after login, which is after the target screen
 * starts at 400 ms. It asks ActivityStack to finish activities named LoginActivity.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.app.ActivityStack;

class RedirectToLoginTask implements Runnable {
    final LoginWithRedirectCallback loginCallback;

    RedirectToLoginTask(LoginWithRedirectCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        ActivityStack.finishActivitiesByName("com.ixlelin.miaoba.ui.activity.login.LoginActivity");
    }
}
