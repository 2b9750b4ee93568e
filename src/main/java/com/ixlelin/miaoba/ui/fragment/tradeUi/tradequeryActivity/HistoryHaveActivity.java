package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import com.ixlelin.miaoba.ui.presenter.RecordListPresenter;

/**
 * 历史成交: the deals made before today, newest first; the today screen with the days before it.
 */
public class HistoryHaveActivity extends TodayHaveActivity {

    @Override
    String getTitleText() {
        return "历史成交";
    }

    @Override
    void load(String page) {
        ((RecordListPresenter) presenter).loadList(page, "15", "", yesterday());
    }
}
