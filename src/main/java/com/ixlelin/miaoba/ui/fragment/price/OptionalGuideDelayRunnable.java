/*
 * Runs after refresh's 300 ms delay and shows the guide only when the presenter's data list holds
 * more than two products.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import com.ixlelin.miaoba.ui.presenter2.PricePresenter;

class OptionalGuideDelayRunnable implements Runnable {
    final OptionalFragment fragment;

    OptionalGuideDelayRunnable(OptionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if(((PricePresenter)this.fragment.presenter).mDatas.size() > 2){
            this.fragment.showGuide();
        }
    }
}
