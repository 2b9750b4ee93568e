/*
 * A chart marker that shows a stored price with two decimals and colours it against a close price
 * fixed at construction. The chart calls setData before refreshContent. The offsets put the
 * marker's left edge at the drawing x and its vertical centre on the drawing y.
 */
package com.ixlelin.miaoba.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.miaoba.R;

import java.text.DecimalFormat;

/**
 * Price marker at the left edge of the minute chart: shows the price last passed to setData,
 * red above the reference price, green below it (unless plain).
 */
public class MyLeftMarkerView extends MarkerView {
    private final TextView tvContent;
    private final boolean plain;
    private final float closePrice;
    /**
     * Stays 0 until setData is first called.
     */
    private float num;

    public MyLeftMarkerView(Context context, int layoutResource, boolean plain, float closePrice) {
        super(context, layoutResource);
        this.plain = plain;
        this.closePrice = closePrice;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public void setData(float num) {
        this.num = num;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text comes only from num; the entry and highlight are not read. A value of 3.1 shows
        // as "3.10".
        tvContent.setText(new DecimalFormat("#0.00").format(num));
        if (!plain) {
            // A price equal to the close price is shown in grey.
            tvContent.setTextColor(num > closePrice ? Color.rgb(0xD4, 0x2D, 0x41)
                    : num < closePrice ? Color.rgb(0x04, 0xC1, 0x92) : Color.rgb(0xCC, 0xCC, 0xCC));
        }
    }

    @Override
    public int getXOffset(float xpos) {
        return 0;
    }

    @Override
    public int getYOffset(float ypos) {
        // Half the height upward centres the marker vertically on the given y.
        return -getHeight() / 2;
    }
}
