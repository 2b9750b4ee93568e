/*
 * Retry on the status view shows the loading state and reloads with "1", so the callback treats it
 * as a refresh that clears the list.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

class CouponRetryListener implements View.OnClickListener {
    final CouponListPresenter presenter;


    CouponRetryListener(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onClick(View view) {
        presenter.getView().getStatusView().showLoading();
        presenter.sendRequest("1");
    }
}
