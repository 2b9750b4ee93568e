/*
 * Renders a y axis whose labels come from values stored on a MyYAxis rather than from the computed
 * entries, each with its own color. computeAxisValues decides the entries: in min/max-only mode
 * there are exactly two, yMin and yMax. drawYLabels then picks one of two layouts, depending on
 * whether MyYAxis holds a non-empty min-value string.
 */
package com.ixlelin.miaoba.widget.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.i.x;
import com.github.mikephil.charting.j.e;
import com.github.mikephil.charting.j.g;
import com.github.mikephil.charting.j.h;

import java.text.DecimalFormat;

public class MyYAxisRenderer extends x {
    protected MyYAxis mYAxis;

    public MyYAxisRenderer(h viewPortHandler, MyYAxis yAxis, e trans) {
        super(viewPortHandler, yAxis, trans);
        this.mYAxis = yAxis;
    }


    /**
     * y轴坐标值
     */
    @Override
    protected void computeAxisValues(float yMin, float yMax) {

        if (mYAxis.isShowOnlyMinMaxEnabled()) {

            // Exactly two entries, yMin and yMax, are set, bypassing the base class's interval
            // logic.
            mYAxis.mEntryCount = 2;

            mYAxis.mEntries = new float[2];
            mYAxis.mEntries[0] = yMin;
            mYAxis.mEntries[1] = yMax;
        } else {
            super.computeAxisValues(yMin, yMax);
        }
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // When the top entry is disabled, drawing stops at index mEntryCount - 1.
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            String text="";

            // In this mode, index 1 draws the formatted top value near hE and index 0 draws a
            // fixed unit string at hJ - 3. Every index skips the clamping and coloring below.
            if (!TextUtils.isEmpty(mYAxis.getMinValue())&&mYAxis.isShowOnlyMinMaxEnabled()) {
                if (i==1){
                text = mYAxis.getFormattedLabel(i);
                c.drawText(text, fixedPosition, mViewPortHandler.hE()+2*offset+5, mAxisLabelPaint);}
                else if (i==0){
                    text ="量(秒)";
                    c.drawText(text, fixedPosition, mViewPortHandler.hJ()-3, mAxisLabelPaint);
                }
                continue;
            } else {
                // Indices 0 to 4 take their text from the stored MyYAxis values, not from the
                // computed entries. Index 0 uses the low price, 1 the second middle price, 2 the
                // base value, 3 the middle price and 4 the ten price.
                if (i == 0)
                { text = mYAxis.getValueFormatter().a(mYAxis.getLowprice(),mYAxis);
                    // The paint keeps this color after the loop, so indices above 4 and later
                    // draws reuse the last color set.
                    mAxisLabelPaint.setColor(Color.rgb(0x04, 0xC1, 0x92));
                }
                else if (i == 1) {
                    text = mYAxis.getValueFormatter().a(mYAxis.getMiddlePrice1(),mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(0x04, 0xC1, 0x92));
                }else if (i == 2) {
                    text = mYAxis.getValueFormatter().a(mYAxis.getBaseValue(),mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
                }  else if (i == 3) {
                    text = mYAxis.getValueFormatter().a(mYAxis.getMiddlePrice(),mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(0xD4, 0x2D, 0x41));
                } else if (i == 4) {
                    text = mYAxis.getValueFormatter().a(mYAxis.getTenPrice(),mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(0xD4, 0x2D, 0x41));
                }else
                    text = mYAxis.getFormattedLabel(i);
            }

            // This runs after the text is chosen, so with the top entry disabled the label at
            // index to is never drawn.
            if (!mYAxis.isDrawTopYLabelEntryEnabled() && i >= to)
                break;

            int linePosition= g.b(mAxisLabelPaint,text);
            // positions holds interleaved x,y pairs, so index i * 2 + 1 is the y of entry i. For
            // example, entry 2 reads positions[5].
            float position = (positions[i * 2 + 1] + offset);

            // If the label would rise above hG by its g.b height, it moves to hG + 2.5 * offset +
            // 3. If its lower half would pass hJ, it moves to hJ - 3.
            if (position-linePosition<mViewPortHandler.hG()){
                position=mViewPortHandler.hG()+2.5f*offset+3;
            }else if (position+linePosition/2>mViewPortHandler.hJ()){
                position=mViewPortHandler.hJ()-3;
            }
            // With labels inside the chart, only indices 0, 2 and the last are drawn. Any other
            // label position draws every index.
            if (i==0||i==2||i==mYAxis.mEntryCount-1||mYAxis.getLabelPosition()!= com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART)
            c.drawText(text, fixedPosition, position, mAxisLabelPaint);
        }
    }
    /**
     * Formats with two decimals, so 12.3456 gives "12.35". A NaN input is returned as "0.00"
     * instead of the "NaN" text.
     */
    public String Number2(double d) {
        return "NaN".equals(new DecimalFormat("#0.00").format(d)) ? "0.00" : new DecimalFormat("#0.00").format(d);
    }
}
