/*
 * Draws x-axis labels and vertical grid lines from the sparse label map held by a MyXAxis instead
 * of from the axis's value list. Both drawing methods walk the map's keys in index order and pass
 * each key through mTrans.c in a two-element array. They then use element 0 of that array as the
 * horizontal drawing position. The chart reference is kept so the methods can read its viewport
 * bounds and its scale-x flag.
 */
package com.ixlelin.miaoba.widget.chart;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.i.t;
import com.github.mikephil.charting.j.e;
import com.github.mikephil.charting.j.g;
import com.github.mikephil.charting.j.h;

public class MyXAxisRenderer extends t {

    /**
     * Kept as MyXAxis so the label map returned by getXLabels can be read without a cast.
     */
    protected MyXAxis mXAxis;
    private final BarLineChartBase mChart;
    public MyXAxisRenderer(h viewPortHandler, MyXAxis xAxis,
                          e trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);

        this.mXAxis = xAxis;
        this.mChart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        // Only element 0 is read back after mTrans.c, and element 1 stays 0 for every label.
        float[] values = {0, 0};
        for (int i = 0, count = mXAxis.getXLabels().size(); i < count; i += 1) {

            values[0] = mXAxis.getXLabels().keyAt(i);
            mTrans.c(values);
            // Keys whose transformed position fails mViewPortHandler.v are skipped, so no text is
            // drawn for them.
            if (mViewPortHandler.v(values[0])) {
                String label = mXAxis.getXLabels().valueAt(i);
                int offset = g.a(mAxisLabelPaint, label);
                // Keeps the whole label between hH and hI by moving its center inward. The offset
                // is halved with integer division, so with hI at 500 and an offset of 41, a label
                // at 490 moves to 480.
                if (values[0] + offset / 2 > mChart.getViewPortHandler().hI()) {
                    values[0] = mChart.getViewPortHandler().hI() - offset / 2;
                } else if (values[0] - offset / 2 < mChart.getViewPortHandler().hH()) {
                    values[0] = mChart.getViewPortHandler().hH() + offset / 2;
                }
                // The baseline is pos plus g.p of hF, so every label shares one vertical position.
                c.drawText(label, values[0], pos + g.p(mChart.getViewPortHandler().hF()), mAxisLabelPaint);
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        float[] values = {0, 0};
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());

        // One grid line is drawn per map entry. When scale-x is disabled, the last key gets no
        // line.
        int end=mXAxis.getXLabels().size();

         if (!mChart.isScaleXEnabled()){
             end=end-1;
         }

        for (int i = 0; i<end; i+=1) {
            values[0] = mXAxis.getXLabels().keyAt(i);
            mTrans.c(values);
            // Each line spans from hE to hJ at the transformed x of its key.
            c.drawLine(values[0], mViewPortHandler.hE(), values[0], mViewPortHandler.hJ(), mGridPaint);
        }

    }
}
