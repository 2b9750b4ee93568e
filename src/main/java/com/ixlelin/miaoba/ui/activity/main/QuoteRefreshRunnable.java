package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.ui.presenter.DetailPresenter;
import com.ixlelin.miaoba.utils.DateUtils;

class QuoteRefreshRunnable implements Runnable {
    final DetailsActivity activity;

    QuoteRefreshRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the quote in trading hours (not on Sunday) and reposts itself on the shared static handler. It repeats until
     * removed from that handler.
     */
    @Override
    public void run() {
        // 在这里执行定时器
        if (DateUtils.isInDate(DateUtils.format(System.currentTimeMillis(), "HH:mm:ss"), "09:30:00", "11:30:00") || DateUtils.isInDate(DateUtils.format(System.currentTimeMillis(), "HH:mm:ss"), "13:00:00", "15:00:00") || DateUtils.isInDate(DateUtils.format(System.currentTimeMillis(), "HH:mm:ss"), "18:00:00", "21:00:00")) {
            if (!"周日".equals(DateUtils.dayForWeek(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")))) {
                ((DetailPresenter)activity.mPresenter).loadDetailData(activity.stockCode);
            }
        }
        // 65 * 1000 = 65,000 ms between runs.
        DetailsActivity.handler.postDelayed(this, 65 * 1000);
    }
};
