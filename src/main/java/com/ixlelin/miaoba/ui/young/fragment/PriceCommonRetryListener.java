/*
 * On a retry tap, shows PriceCommonFragment's loading view and requests page 1 of ten products
 * again with the current order, sort and type values, resetting currentPage for later load-more
 * requests.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class PriceCommonRetryListener implements StateView.OnRetryClickListener {
    final PriceCommonFragment fragment;

    PriceCommonRetryListener(PriceCommonFragment priceCommonFragment) {
        this.fragment = priceCommonFragment;
    }

    @Override
    public void onRetryClick() {
        this.fragment.stateView.showLoading();
        this.fragment.currentPage = 1;
        this.fragment.requestProducts(String.valueOf(this.fragment.currentPage), "10", this.fragment.orderType, this.fragment.sortType, this.fragment.mType);
    }
}
