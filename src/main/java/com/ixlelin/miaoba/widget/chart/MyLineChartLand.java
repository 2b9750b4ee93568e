/*
 * Replaces the library line chart's axes and renderers with the custom ones during init, keeps a
 * single highlight, and draws three markers for it. One of two setters supplies the marker views
 * together with a minute list and empties the other list, so refreshMarkers reads whichever list
 * is filled. drawMarkers calls refreshMarkers first and draws only when it returns true.
 */
package com.ixlelin.miaoba.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.model.IndexModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Minute line chart: a MyXAxis with labels at fixed x indices, left (price) and right (percent)
 * MyYAxis with five fixed labels, and three markers for a highlighted minute: its price at the
 * left edge, its ratio at the right edge and its time on the x axis. The minute list is the
 * detail's (setMarker) or the index's (setMarker1).
 */
public class MyLineChartLand extends LineChart {
    /**
     * These stay null until setMarker or setMarker1 runs, and refreshMarkers returns false while
     * any of them is null.
     */
    private MyLeftMarkerView myMarkerViewLeft;
    private MyRightMarkerView myMarkerViewRight;
    private MyXMarkerView myMarkerViewX;
    /**
     * Both lists start empty, so any highlight falls past them and no marker is drawn before a
     * setter runs.
     */
    private List<DetailModel.OBJECTBean.MinitePriceListBean> minuteHelpers = new ArrayList<>();
    private List<IndexModel.OBJECTBean.MinitePriceListBean> indexHelpers = new ArrayList<>();

    public MyLineChartLand(Context context) {
        super(context);
    }

    public MyLineChartLand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChartLand(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // The library's setup runs first, then its axes are replaced. The renderers are created
        // after the replacement so that they are built from the custom axes.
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
        // The array holds only the given highlight, so any earlier ones are dropped.
        mIndicesToHighlight = mData == null ? null : new Highlight[]{highlight};
        invalidate();
    }

    @Override
    public MyYAxis getAxisLeft() {
        // The cast holds because init stored MyYAxis instances.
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

    public void setMarker(MyLeftMarkerView markerLeft, MyRightMarkerView markerRight, MyXMarkerView markerX,
                          List<DetailModel.OBJECTBean.MinitePriceListBean> minuteHelpers) {
        this.myMarkerViewLeft = markerLeft;
        this.myMarkerViewRight = markerRight;
        this.myMarkerViewX = markerX;
        // The list is stored by reference, so later changes the caller makes to it show up in the
        // markers.
        this.minuteHelpers = minuteHelpers;
        this.indexHelpers = new ArrayList<>();
    }

    public void setMarker1(MyLeftMarkerView markerLeft, MyRightMarkerView markerRight, MyXMarkerView markerX,
                           List<IndexModel.OBJECTBean.MinitePriceListBean> indexHelpers) {
        this.myMarkerViewLeft = markerLeft;
        this.myMarkerViewRight = markerRight;
        this.myMarkerViewX = markerX;
        this.indexHelpers = indexHelpers;
        this.minuteHelpers = new ArrayList<>();
    }

    /**
     * Fills the three markers for the highlighted minute; a highlight past the list leaves them as
     * they were. Returns false when there is nothing to show.
     */
    public boolean refreshMarkers() {
        if (!valuesToHighlight() || myMarkerViewLeft == null || myMarkerViewRight == null || myMarkerViewX == null) {
            return false;
        }
        Highlight highlight = mIndicesToHighlight[0];
        // The value kept in xIndex selects the row of whichever minute list is filled.
        int xIndex = highlight.gm();
        Entry e = mData == null ? null : mData.a(highlight);
        String price;
        float radio;
        String time;
        // The detail list is checked first. Since each setter empties the other list, at most one
        // branch can match. With 240 rows, an xIndex of 240 returns false.
        if (xIndex < minuteHelpers.size()) {
            price = minuteHelpers.get(xIndex).getPrice();
            radio = minuteHelpers.get(xIndex).getRadio();
            time = minuteHelpers.get(xIndex).getTime();
        } else if (xIndex < indexHelpers.size()) {
            price = indexHelpers.get(xIndex).getPrice();
            radio = indexHelpers.get(xIndex).getRadio();
            time = indexHelpers.get(xIndex).getTime();
        } else {
            return false;
        }
        // The price arrives as a string, and an unparsable or null price is shown as 0.00 instead
        // of throwing.
        try {
            myMarkerViewLeft.setData(Float.parseFloat(price));
        } catch (NumberFormatException | NullPointerException ex) {
            myMarkerViewLeft.setData(0f);
        }
        myMarkerViewRight.setData(radio);
        myMarkerViewX.setData(time);
        // Each marker's data is set before its refresh, so the text reflects the current row.
        myMarkerViewLeft.refreshContent(e, highlight);
        myMarkerViewRight.refreshContent(e, highlight);
        myMarkerViewX.refreshContent(e, highlight);
        return true;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // refreshMarkers runs on every draw, so the marker text follows the highlight as it moves.
        if (!mDrawMarkerViews || !refreshMarkers()) {
            return;
        }
        Highlight highlight = mIndicesToHighlight[0];
        Entry e = mData.a(highlight);
        if (e == null) {
            return;
        }
        float[] pos = getMarkerPosition(e, highlight);
        // The price and ratio markers share the entry's y from getMarkerPosition. Their x values
        // come from the viewport handler, and their offsets anchor them at the left and right
        // edges.
        myMarkerViewLeft.draw(canvas, mViewPortHandler.hH(), pos[1]);
        myMarkerViewRight.draw(canvas, mViewPortHandler.hI(), pos[1]);
        // The time marker sits at the entry's x plus half its own width. Its y is a viewport value
        // minus the marker's height.
        myMarkerViewX.draw(canvas, pos[0] + myMarkerViewX.getWidth() / 2, mViewPortHandler.hN() - myMarkerViewX.getHeight());
    }
}
