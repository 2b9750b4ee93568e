package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import com.ixlelin.miaoba.ui.presenter.OrderListPresenter;

/**
 * 历史委托: the orders placed before today, newest first; the today screen with the days before it.
 */
public class HistoryDelegateActivity extends TodayDelegateActivity {

    @Override
    String getTitleText() {
        return "历史委托";
    }

    @Override
    void load(String page) {
        ((OrderListPresenter) presenter).loadList(page, "15", "", yesterday());
    }
}
