/*
 * Runnable that closes the MianRedActivity it holds by calling finish whenever it runs.
 */
package com.ixlelin.miaoba.ui.fragment.information;

class MianRedFinisher implements Runnable {
    final MianRedActivity activity;

    MianRedFinisher(MianRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
