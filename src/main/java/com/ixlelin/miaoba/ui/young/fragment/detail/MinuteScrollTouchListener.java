/*
 * Keeps the fragment's scrollView from intercepting touches while a gesture is in progress, and
 * lets it intercept again on ACTION_UP or ACTION_CANCEL.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.MotionEvent;
import android.view.View;

class MinuteScrollTouchListener implements View.OnTouchListener {
    final YoungMinuteFragment minuteFragment;

    MinuteScrollTouchListener(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            minuteFragment.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            minuteFragment.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
