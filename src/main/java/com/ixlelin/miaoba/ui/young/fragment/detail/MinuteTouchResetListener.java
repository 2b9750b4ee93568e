/*
 * Clears the chart selection when a gesture ends. On ACTION_UP or ACTION_CANCEL it hides the
 * parent's marker row and both number labels, lets the parent scroll view intercept again, and
 * removes the highlights from both charts.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.MotionEvent;
import android.view.View;

class MinuteTouchResetListener implements View.OnTouchListener {
    final YoungMinuteFragment minuteFragment;

    MinuteTouchResetListener(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ((YoungPersonPriceFragment) minuteFragment.getParentFragment()).markerLinear.setVisibility(View.GONE);
            ((YoungPersonPriceFragment) minuteFragment.getParentFragment()).detailsScrollview
                    .requestDisallowInterceptTouchEvent(false);
            minuteFragment.textNum.setVisibility(View.GONE);
            minuteFragment.detailNum.setVisibility(View.GONE);
            minuteFragment.detailChart.setHighlightValue(null);
            minuteFragment.barChart.setHighlightValue(null);
        }
        // Returning false for every action lets the chart keep processing the event, including the
        // up that ends a selection; moves change nothing here.
        return false;
    }
}
