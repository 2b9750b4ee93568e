// Stand-in for MPAndroidChart's YAxisRenderer (called under its obfuscated name): works out the label entries; draws nothing itself.
package com.github.mikephil.charting.i;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.j.e;
import com.github.mikephil.charting.j.h;

public class x {
    protected h mViewPortHandler;
    protected e mTrans;
    protected YAxis mYAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint();

    public x(h viewPortHandler, YAxis yAxis, e trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
    }

    /** Works out the label entries for the range yMin..yMax. */
    public void computeAxis(float yMin, float yMax) {
        computeAxisValues(yMin, yMax);
    }

    /** Label count evenly spaced entries from yMin to yMax. */
    protected void computeAxisValues(float yMin, float yMax) {
        int count = mYAxis.getLabelCount();
        mYAxis.mEntryCount = count;
        mYAxis.mEntries = new float[count];
        float step = count > 1 ? (yMax - yMin) / (count - 1) : 0f;
        for (int i = 0; i < count; i++) {
            mYAxis.mEntries[i] = yMin + step * i;
        }
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
    }
}
