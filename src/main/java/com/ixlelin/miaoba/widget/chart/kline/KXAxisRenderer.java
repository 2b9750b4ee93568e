/*
 * Draws x labels and grid lines only where the month changes between consecutive axis values. The
 * label field holds the previous value, and each index is compared to it with DateUtils.getMonth.
 * Index 0 is always drawn. Labels show only the first seven characters of each value.
 */
package com.ixlelin.miaoba.widget.chart.kline;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.i.t;
import com.github.mikephil.charting.j.e;
import com.github.mikephil.charting.j.g;
import com.github.mikephil.charting.j.h;
import com.ixlelin.miaoba.utils.DateUtils;

public class KXAxisRenderer extends t{

    protected XAxis mXAxis;
    private final BarLineChartBase mChart;
    /**
     * Shared by both methods: each iteration with i > 0 overwrites it with the value at i - 1
     * before the month comparison.
     */
    private String label="";

    public KXAxisRenderer(h viewPortHandler, XAxis xAxis,
                          e trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);

        this.mXAxis = xAxis;
        this.mChart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

        float[] position = new float[]{
                0.f, 0.f
        };

        // Walks from mMinX to mMaxX inclusive in steps of the label modulus, which KBarChart fixes
        // to 1.
        for (int i = this.mMinX ; i <= this.mMaxX; i += mXAxis.mAxisLabelModulus){

            position[0] = i;
            mTrans.c(position);

            if (mViewPortHandler.v(position[0])) {
                if (i>0)
                    label=mXAxis.getValues().get(i-1);
                String value=mXAxis.getValues().get(i);
                // Only the first seven characters are drawn and measured.
                String shortLabel=value.substring(0, 7);
                int offset = g.a(mAxisLabelPaint, shortLabel);
                // Same clamping as MyXAxisRenderer: the label's center moves inward until half its
                // width fits between hH and hI.
                if (position[0] + offset / 2 > mChart.getViewPortHandler().hI()) {
                    position[0] = mChart.getViewPortHandler().hI() - offset / 2;
                } else if (position[0] - offset / 2 < mChart.getViewPortHandler().hH()) {
                    position[0] = mChart.getViewPortHandler().hH() + offset / 2;
                }
                // Index 0 is always labelled. Later indices are labelled only when their month
                // differs from the previous value's month.
                if (i > 0){
                if (DateUtils.getMonth(label)!=DateUtils.getMonth(value))
                c.drawText(shortLabel, position[0], pos + g.p(mChart.getViewPortHandler().hF()), mAxisLabelPaint);
                }else
                    c.drawText(shortLabel, position[0], pos + g.p(mChart.getViewPortHandler().hF()), mAxisLabelPaint);

            }
        }

    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        float[] position = new float[]{
                0.f, 0.f
        };

        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        // One candidate line per value. When scale-x is disabled, the last value gets no line.
        int from=this.mXAxis.getValues().size();

        if (!mChart.isScaleXEnabled()) {
            from=from-1;
        }

        for (int i = 0; i < from ; i++) {
            if (i>0)
                label=mXAxis.getValues().get(i-1);
            String value=mXAxis.getValues().get(i);

            position[0] = i;
            mTrans.c(position);
            // At index 0 the line is drawn at x 0, not at the transformed position.
            if (i > 0){
                if (DateUtils.getMonth(label)!=DateUtils.getMonth(value))
                    c.drawLine(position[0], mViewPortHandler.hE(),position[0], mViewPortHandler.hJ(), mGridPaint); // draw the grid line
            }else
                c.drawLine(0, mViewPortHandler.hE(), 0, mViewPortHandler.hJ(), mGridPaint); // draw the grid line
            // With a single candidate index, an extra line is also drawn at its transformed
            // position.
            if (from==1)
                c.drawLine(position[0], mViewPortHandler.hE(), position[0], mViewPortHandler.hJ(), mGridPaint); // draw the grid line
        }

    }

}
