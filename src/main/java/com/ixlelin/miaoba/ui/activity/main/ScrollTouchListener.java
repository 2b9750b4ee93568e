/*
 * Stops the details scroll view from intercepting touches or pull-refreshing while a finger is
 * down on the touched view. Both are restored when the touch ends or is cancelled.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final DetailsActivity activity;

    ScrollTouchListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.detailsScrollview.requestDisallowInterceptTouchEvent(false);
            activity.detailsScrollview.setPull(true);
        } else {
            activity.detailsScrollview.setPull(false);
            activity.detailsScrollview.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false lets the touched view still handle the gesture itself.
        return false;
    }
};
