package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

/**
 * The back arrow of a query screen closes it.
 */
class BackClickListener implements View.OnClickListener {
    final TradeQueryActivity activity;

    BackClickListener(TradeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick();
    }
}
