// Stand-in for MPAndroidChart's OnChartGestureListener: told when a chart is dragged or tapped.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartSingleTapped(MotionEvent me);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
