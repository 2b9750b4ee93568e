/*
 * Runnable holding an InformationFragment reference; its run method does nothing.
 */
package com.ixlelin.miaoba.ui.fragment;

class InformationRunnable implements Runnable {
    final InformationFragment infoFragment;

    InformationRunnable(InformationFragment infoFragment) {
        this.infoFragment = infoFragment;
    }

    @Override
    public void run() {
    }
}
