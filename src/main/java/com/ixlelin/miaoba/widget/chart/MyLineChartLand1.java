package com.ixlelin.miaoba.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The minute line chart of the young detail screen; the same chart as MyLineChartLand.
 */
public class MyLineChartLand1 extends MyLineChartLand {

    public MyLineChartLand1(Context context) {
        super(context);
    }

    public MyLineChartLand1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChartLand1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
