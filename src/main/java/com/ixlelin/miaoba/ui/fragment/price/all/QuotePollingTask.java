/*
 * Polls prices every 35 seconds. Each run asks the presenter to refresh the current code's prices
 * only inside the morning or afternoon trading session on a weekday. It then posts itself again on
 * the activity's static handler.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import com.ixlelin.miaoba.ui.presenter.IndexPresenter;
import com.ixlelin.miaoba.utils.DateUtils;

class QuotePollingTask implements Runnable {
    final IndexActivity activity;

    QuotePollingTask(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    /**
     *  循环请求数据，每35秒一次
     */
    @Override
    public void run() {
        // Reads the local clock against two windows: 09:30–11:30 and 13:00–15:00.
        if ((DateUtils.isInDate(DateUtils.format(System
                .currentTimeMillis(), "HH:mm:ss"), "09:30:00", "11:30:00"))
                || DateUtils.isInDate(DateUtils.format(System
                .currentTimeMillis(), "HH:mm:ss"), "13:00:00", "15:00:00")) {
            // A weekend is detected by the Chinese Sunday and Saturday names that dayForWeek
            // returns. Any other result counts as a trading day.
            if (!"周日".equals(DateUtils.dayForWeek(DateUtils.format(System
                    .currentTimeMillis(), "yyyy-MM-dd")))
                    && !"周六".equals(DateUtils.dayForWeek(DateUtils.format(System
                    .currentTimeMillis(), "yyyy-MM-dd")))) {
                ((IndexPresenter) activity.presenter).refreshPrices(activity.stockCode);
            }
        }
        // The task reposts itself on every run, even outside trading hours, so polling goes on for
        // as long as nothing removes this callback from the handler.
        IndexActivity.handler.postDelayed(this, 35000);
    }
}
