/*
 * Once a touch on the attached view ends or is cancelled, this listener hides the marker panel and
 * clears the highlight on both the detail chart and the bar chart.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.view.MotionEvent;
import android.view.View;

class MarkerClearTouchListener implements View.OnTouchListener {
    final IndexActivity activity;

    MarkerClearTouchListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    /**
     * 隐藏marker的onTouch事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.markerLinear.setVisibility(View.GONE);
            activity.detailChart.setHighlightValue(null);
            activity.barChart.setHighlightValue(null);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the marker is cleared.
        return false;
    }
}
