package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.MotionEvent;
import android.view.View;

/**
 * While a finger is down on the trade list the outer scroll view may not take the gesture; up or
 * cancel hands scrolling back.
 */
class TradeListTouchListener implements View.OnTouchListener {
    final BuyFragment fragment;

    TradeListTouchListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean released = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        fragment.buyScrollview.requestDisallowInterceptTouchEvent(!released);
        return false;
    }
}
