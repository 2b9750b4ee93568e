/*
 * Retry handler: a click puts commonstatusview into its loading state before calling loadData, so
 * the loading page is up before the reload begins.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

class HaveStrokeRefreshListener implements  View.OnClickListener{
    final HaveStrokeActivity activity;

    HaveStrokeRefreshListener(HaveStrokeActivity haveStrokeActivity) {
      activity = haveStrokeActivity;
    }

    public void onClick(View view) {
      activity.commonstatusview.showLoading();
        activity.loadData();
    }
}
