/*
 * Maps pull gestures on PriceCommonFragment to product requests of ten items, carrying the
 * fragment's current orderType, sortType and mType so a refresh or next page keeps the chosen
 * ordering and type.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class PriceCommonRefreshListener implements SpringView.OnFreshListener {
    final PriceCommonFragment fragment;

    PriceCommonRefreshListener(PriceCommonFragment priceCommonFragment) {
        this.fragment = priceCommonFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.currentPage = 1;
        this.fragment.requestProducts(String.valueOf(this.fragment.currentPage), "10", this.fragment.orderType, this.fragment.sortType, this.fragment.mType);
    }

    @Override
    public void onLoadmore() {
        PriceCommonFragment priceCommonFragment = this.fragment;
        // Advances currentPage before the request, so the page asked for is one past the last
        // loaded.
        priceCommonFragment.currentPage++;
        this.fragment.requestProducts(String.valueOf(this.fragment.currentPage), "10", this.fragment.orderType, this.fragment.sortType, this.fragment.mType);
    }
}
