/*
 * Hides the crosshair marker and clears the highlight on both charts once a touch ends or is
 * cancelled.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.MotionEvent;
import android.view.View;

//十字线
class MarkerHideTouchListener implements View.OnTouchListener {
    final DetailsActivity activity;

    MarkerHideTouchListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            activity.markerLinear.setVisibility(View.GONE);
            activity.detailChart.setHighlightValue(null);
            activity.barChart.setHighlightValue(null);
        }
        // Returning false does not consume the event, so the view still handles its own touch
        // behaviour.
        return false;
    }
};
