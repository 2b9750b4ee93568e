/*
 * Retry button handler for AllDesposActivity. A logged-in user gets the loading state and a fresh
 * deposits request. Anyone else is sent to LoginActivity with MainActivity's class name as
 * fromPager.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

class RetryLoadClickListener implements View.OnClickListener {
    final AllDesposActivity activity;

    RetryLoadClickListener(AllDesposActivity allDesposActivity) {
        activity = allDesposActivity;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLoggedIn()) {
            activity.commonstatusview.showLoading();
            activity.requestDeposits("1", "15", false);
            return;
        }
        // Nothing is requested for a logged-out user; only the login screen opens.
        Intent intent = new Intent();
        intent.putExtra("fromPager", MainActivity.class.getName());
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
