/*
 * Shows ProtectActivity's loading state, then calls refresh(). It runs the same two steps as the
 * device dialog's dismissal.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

class ProtectRefreshClickListener implements View.OnClickListener {
    final ProtectActivity protectActivity;

    ProtectRefreshClickListener(ProtectActivity protectactivity) {
        protectActivity = protectactivity;
    }

    @Override
    public void onClick(View view) {
        protectActivity.commonstatusview.showLoading();
        protectActivity.refresh();
    }
}
