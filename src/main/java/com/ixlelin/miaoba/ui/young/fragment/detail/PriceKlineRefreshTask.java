/*
 * Hands the fragment's klineData to its K-line view and then notifies the view, so the chart
 * redraws from the new entries. The data must be set before the notify.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

class PriceKlineRefreshTask implements Runnable {
    final PriceKlineNumFragment priceKlineFragment;

    PriceKlineRefreshTask(PriceKlineNumFragment priceKlineFragment) {
        this.priceKlineFragment = priceKlineFragment;
    }

    @Override
    public void run() {
        priceKlineFragment.kLineLayout.getKLineView().setEntrySet(priceKlineFragment.klineData);
        priceKlineFragment.kLineLayout.getKLineView().notifyDataSetChanged();
    }
}
