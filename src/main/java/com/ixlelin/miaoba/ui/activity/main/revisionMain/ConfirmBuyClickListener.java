package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.stats.analytics.AnalyticsTracker;

class ConfirmBuyClickListener implements View.OnClickListener {

    final OrderPayActivity activity;

    ConfirmBuyClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkPhoneNumber()) {
            AnalyticsTracker.trackEvent(activity.mContext, "DoWhatBuy");
            activity.confirmLl.setVisibility(View.GONE);
            activity.payLl.setVisibility(View.VISIBLE);
            activity.headImg.setVisibility(View.GONE);
        }
    }
}
