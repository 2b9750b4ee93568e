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
 * Percent marker at the right edge of the minute chart: shows the ratio last passed to setData
 * as a percent (0.05 shows 5.00%), red above zero, green below (unless plain).
 */
public class MyRightMarkerView extends MarkerView {
    private final TextView tvContent;
    private final boolean plain;
    private float radio;

    public MyRightMarkerView(Context context, int layoutResource, boolean plain) {
        super(context, layoutResource);
        this.plain = plain;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public void setData(float radio) {
        this.radio = radio;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(new DecimalFormat("#0.00").format(radio * 100) + "%");
        if (!plain) {
            tvContent.setTextColor(radio > 0 ? Color.rgb(0xD4, 0x2D, 0x41)
                    : radio < 0 ? Color.rgb(0x04, 0xC1, 0x92) : Color.rgb(0xCC, 0xCC, 0xCC));
        }
    }

    @Override
    public int getXOffset(float xpos) {
        return -getWidth();
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight() / 2;
    }
}
