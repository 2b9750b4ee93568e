/*
 * Finishes the presenter's current activity when run; EntrustSellCallback schedules it 400 ms
 * after a successful sell.
 */
package com.ixlelin.miaoba.ui.presenter;

class FinishSellTask implements Runnable {

    final EntrustSellCallback callback;

    FinishSellTask(EntrustSellCallback entrustSellCallback) {
        this.callback = entrustSellCallback;
    }

    @Override
    public void run() {
        this.callback.presenter.getActivity().finish();
    }
}
