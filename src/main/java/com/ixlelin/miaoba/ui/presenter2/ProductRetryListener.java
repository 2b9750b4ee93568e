/*
 * Retry button handler: shows loading, then reloads as a refresh of 15 rows with the filter,
 * category and type saved by the last loadProducts call.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.view.View;

class ProductRetryListener implements View.OnClickListener {
    final PricePresenter presenter;

    ProductRetryListener(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadProducts("1", "15", presenter.filter, presenter.category, presenter.mType);
    }
}
