package com.ixlelin.miaoba.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Volume bars under the minute chart: a MyXAxis with labels at fixed x indices and a MyYAxis that
 * can show only its top value with the unit.
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new MyYAxis(MyYAxis.AxisDependency.LEFT);
        mAxisRight = new MyYAxis(MyYAxis.AxisDependency.RIGHT);
        mXAxis = new MyXAxis();
        mAxisRendererLeft = new MyYAxisRenderer(mViewPortHandler, (MyYAxis) mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new MyYAxisRenderer(mViewPortHandler, (MyYAxis) mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new MyXAxisRenderer(mViewPortHandler, (MyXAxis) mXAxis, mLeftAxisTransformer, this);
    }

    /**
     * Keeps at most one highlight, none without data, and redraws.
     */
    public void setHighlightValue(Highlight highlight) {
        mIndicesToHighlight = mData == null ? null : new Highlight[]{highlight};
        invalidate();
    }

    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) mAxisLeft;
    }

    @Override
    public MyYAxis getAxisRight() {
        return (MyYAxis) mAxisRight;
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }
}
