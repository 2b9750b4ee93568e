package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.stats.analytics.AnalyticsTracker;

class PreDetailHeadClickListener implements View.OnClickListener {

    final PreDetailCallback parent;

    PreDetailHeadClickListener(PreDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        AnalyticsTracker.trackEvent(parent.activity.mContext, "NewDetailDialogHead");
    }
}
