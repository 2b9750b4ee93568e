package com.ixlelin.miaoba.widget.chart;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Couples charts that share their x indices: a drag or tap on the source chart gives the
 * destination charts the source's highlight (none when the source has none).
 */
public class CoupleChartGestureListener implements OnChartGestureListener {
    private final Chart srcChart;
    private final Chart[] dstCharts;

    public CoupleChartGestureListener(Chart srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    private void syncCharts() {
        for (Chart dst : dstCharts) {
            dst.highlightValues(srcChart.getHighlighted());
        }
    }
}
