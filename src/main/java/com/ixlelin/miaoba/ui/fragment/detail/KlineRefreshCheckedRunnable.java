/*
 * Pushes the fragment's current entrySet into the K-line view and asks it to redraw. If either
 * kLineLayout or its K-line view is null, it does nothing instead of throwing.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

class KlineRefreshCheckedRunnable implements Runnable {
    final DetailKlineFragment klineFragment;

    KlineRefreshCheckedRunnable(DetailKlineFragment this$0) {
        klineFragment = this$0;
    }

    @Override
    public void run() {
        if (klineFragment.kLineLayout != null) {
            if (klineFragment.kLineLayout.getKLineView() != null) {
                klineFragment.kLineLayout.getKLineView().setEntrySet(klineFragment.entrySet);
                klineFragment.kLineLayout.getKLineView().notifyDataSetChanged();
            }
        }
    }
}
