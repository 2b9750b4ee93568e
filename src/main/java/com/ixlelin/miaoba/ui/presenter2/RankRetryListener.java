/*
 * Retry button handler: shows loading, then reloads with refresh mode "1" and page size "10",
 * using the view's current code and the type this listener was built with.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.view.View;

class RankRetryListener implements View.OnClickListener {

    final RankPresenter presenter;
    final String type;

    RankRetryListener(RankPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadRank("1", "10", presenter.getView().getCode(), type);
    }
}
