/*
 * Lets the touched view keep a gesture instead of buyScrollview taking it.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final BuyActivity activity;

    ScrollTouchListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a gesture is under way, buyScrollview and its parents may not intercept it;
        // lifting or cancelling allows it again. Returning false leaves the event to the view
        // itself.
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.buyScrollview.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.buyScrollview.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
