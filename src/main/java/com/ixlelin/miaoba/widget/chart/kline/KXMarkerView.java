/*
 * A chart marker that shows the string last given to setData, ignoring the entry and highlight.
 * KBarChart sets it to the highlighted record's date and weekday.
 */
package com.ixlelin.miaoba.widget.chart.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.miaoba.R;

public class KXMarkerView extends MarkerView{
    private TextView tvContent;
    private String date;
    public KXMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }
    /**
     * Must precede refreshContent, because refreshContent only copies this string into tvContent.
     */
    public void setData(String date){
        this.date=date;
    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(date);
    }

    @Override
    public int getXOffset(float xpos) {
        // A negative full width puts the marker's right edge at the anchor x.
        return -getWidth();
    }

    @Override
    public int getYOffset(float ypos) {
        return 0;
    }
}
