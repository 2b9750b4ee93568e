/*
 * Finishes the presenter's current activity when run; EntrustBuyCallback schedules it 600 ms after
 * a successful buy.
 */
package com.ixlelin.miaoba.ui.presenter;

class FinishActivityTask implements Runnable {

    final EntrustBuyCallback callback;

    FinishActivityTask(EntrustBuyCallback entrustBuyCallback) {
        this.callback = entrustBuyCallback;
    }

    @Override
    public void run() {
        this.callback.presenter.getActivity().finish();
    }
}
