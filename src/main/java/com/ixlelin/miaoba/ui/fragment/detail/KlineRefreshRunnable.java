/*
 * Hands the fragment's entrySet to the K-line view and triggers a redraw. Only the view is checked
 * for null, so kLineLayout itself must be set before this runs.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

class KlineRefreshRunnable implements Runnable {
    final DetailKlineFragment klineFragment;

    KlineRefreshRunnable(DetailKlineFragment this$0) {
        klineFragment = this$0;
    }

    @Override
    public void run() {
        if (klineFragment.kLineLayout.getKLineView() != null) {
            klineFragment.kLineLayout.getKLineView().setEntrySet(klineFragment.entrySet);
            klineFragment.kLineLayout.getKLineView().notifyDataSetChanged();
        }
    }
}
