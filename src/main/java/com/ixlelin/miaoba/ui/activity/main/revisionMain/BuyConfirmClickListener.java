package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.stats.analytics.AnalyticsTracker;

class BuyConfirmClickListener implements View.OnClickListener {

    final FeeCalculationCallback parent;

    BuyConfirmClickListener(FeeCalculationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        if (parent.activity.checkPhoneNumber()) {
            AnalyticsTracker.trackEvent(parent.activity.mContext, "DoWhatBuy");
            parent.activity.confirmLl.setVisibility(View.GONE);
            parent.activity.payLl.setVisibility(View.VISIBLE);
            parent.activity.headImg.setVisibility(View.GONE);
        }
    }
}
