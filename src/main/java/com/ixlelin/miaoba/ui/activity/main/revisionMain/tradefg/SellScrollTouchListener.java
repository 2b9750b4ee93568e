/*
 * Touch listener that stops sellScrollview from intercepting touches while a gesture is under way
 * on the attached view, and releases it again when the gesture ends.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.MotionEvent;
import android.view.View;

class SellScrollTouchListener implements View.OnTouchListener {
    final SellFragment fragment;

    SellScrollTouchListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_UP and ACTION_CANCEL let sellScrollview intercept again. Other actions block
        // interception.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.fragment.sellScrollview.requestDisallowInterceptTouchEvent(false);
        } else {
            this.fragment.sellScrollview.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
