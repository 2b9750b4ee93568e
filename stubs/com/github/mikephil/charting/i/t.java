// Stand-in for MPAndroidChart's XAxisRenderer (called under its obfuscated name): holds paints and range; draws nothing itself.
package com.github.mikephil.charting.i;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.j.e;
import com.github.mikephil.charting.j.h;

public class t {
    protected h mViewPortHandler;
    protected e mTrans;
    protected XAxis mXAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint();
    /** Range of x indices shown. */
    protected int mMinX;
    protected int mMaxX;

    public t(h viewPortHandler, XAxis xAxis, e trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Sets the x index range, from the chart's data. */
    public void setRange(int minX, int maxX) {
        mMinX = minX;
        mMaxX = maxX;
    }

    public Paint getPaintAxisLabels() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        return mAxisLabelPaint;
    }

    protected void drawLabels(Canvas c, float pos, PointF anchor) {
    }

    public void renderGridLines(Canvas c) {
    }
}
