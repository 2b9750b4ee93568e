/*
 * Pushes the fragment's klineData into its K-line view and then notifies the view to redraw.
 * Setting the entries must come before the notify so the redraw uses the new data.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

class YoungKlineRefreshTask implements Runnable {
    final YoungKlineFragment youngKlineFragment;

    YoungKlineRefreshTask(YoungKlineFragment youngKlineFragment) {
        this.youngKlineFragment = youngKlineFragment;
    }

    @Override
    public void run() {
        youngKlineFragment.kLineLayout.getKLineView().setEntrySet(
                youngKlineFragment.klineData);
        youngKlineFragment.kLineLayout.getKLineView().notifyDataSetChanged();
    }
}
