/*
 * Draws y-axis labels in one of two layouts. When the axis minimum is 0 and only min/max entries
 * are shown, only two labels appear: a unit label chosen by text size at the bottom and the top
 * value near the top. The top value is scaled by 10000 with a suffix when positive. Otherwise each
 * entry's formatted label is drawn, clamped to stay inside the viewport.
 */
package com.ixlelin.miaoba.widget.chart.kline;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.i.x;
import com.github.mikephil.charting.j.e;
import com.github.mikephil.charting.j.h;

import java.text.DecimalFormat;

public class KYAxisRenderer extends x {
    protected YAxis mYAxis;

    public KYAxisRenderer(h viewPortHandler, YAxis yAxis, e trans) {
        super(viewPortHandler, yAxis, trans);
        this.mYAxis = yAxis;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            String text="";

            // In this mode, index 0's text depends on the axis text size. It becomes one unit
            // string when the size equals g.o(7) and another when it equals g.o(8). Any other size
            // keeps the formatted label.
            if (mYAxis.getAxisMinimum()==0.0f&&mYAxis.isShowOnlyMinMaxEnabled()){
                text = mYAxis.getFormattedLabel(i);
                if (i==0){
                    if (mYAxis.getTextSize()== com.github.mikephil.charting.j.g.o(7))
                        text ="额(元)";
                    else if (mYAxis.getTextSize()== com.github.mikephil.charting.j.g.o(8)){
                        text ="量(秒)";
                    }
                }

                if (i==1){
                    // Commas are stripped before parsing, then the value is divided by 10000. For
                    // example, "25,000" becomes 2.5 and is drawn as "2.50万". A zero or negative
                    // result keeps the original text.
                    float volume = Float.parseFloat(text.replace(",",""));
                    volume=volume/10000;
                    if (volume>0){
                        text=Number2(volume)+"万";
                    }
                    c.drawText(text, fixedPosition, mViewPortHandler.hE()+2*offset+5, mAxisLabelPaint);}
                else if (i==0) {
                    c.drawText(text, fixedPosition, mViewPortHandler.hJ()-3, mAxisLabelPaint);
                }
                continue;
            }
            // Outside that mode, every entry up to the top limit is drawn, with no index filter.
            text = mYAxis.getFormattedLabel(i);
            if (!mYAxis.isDrawTopYLabelEntryEnabled() && i >= to)
                break;
            int linePosition= com.github.mikephil.charting.j.g.b(mAxisLabelPaint,text);
            float position = (positions[i * 2 + 1] + offset);

            // Same clamping as MyYAxisRenderer: the label moves to hG + 2.5 * offset + 3 if it
            // would rise above hG, or to hJ - 3 if its lower half would pass hJ.
            if (position-linePosition<mViewPortHandler.hG()){
                position=mViewPortHandler.hG()+2.5f*offset+3;
            }else if (position+linePosition/2>mViewPortHandler.hJ()){
                position=mViewPortHandler.hJ()-3;
            }
            c.drawText(text, fixedPosition, position, mAxisLabelPaint);
        }
    }
    /**
     * Two-decimal formatting used for the scaled top value. A NaN input gives "0.00" instead of
     * "NaN".
     */
    public String Number2(double d) {
        return "NaN".equals(new DecimalFormat("#0.00").format(d)) ? "0.00" : new DecimalFormat("#0.00").format(d);
    }
}
