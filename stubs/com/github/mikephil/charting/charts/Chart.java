// Stand-in for MPAndroidChart's Chart: a view that keeps data, highlights and listeners; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.j.h;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mDrawMarkerViews = true;
    protected ChartAnimator mAnimator;
    protected h mViewPortHandler;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mLogEnabled;
    protected String mDescription = "";
    protected String mNoDataText = "No chart data available.";
    protected float mExtraLeftOffset, mExtraRightOffset;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Unlike MPAndroidChart, whose init calls setWillNotDraw(false), this init leaves that flag
     * alone, so the ViewGroup default of skipping onDraw stays in force.
     */
    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new h();
        mLegend = new Legend();
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Brings axes and ranges up to date with the data. */
    public abstract void notifyDataSetChanged();

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return mSelectionListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Highlights the given values (null clears), without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights high (null clears) and tells the selection listener. */
    public void highlightValue(Highlight high) {
        Entry e = high == null || mData == null ? null : mData.a(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, high.getDataSetIndex(), high);
        }
        invalidate();
    }

    public h getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Extra space left of the content, in dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = com.github.mikephil.charting.j.g.o(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = com.github.mikephil.charting.j.g.o(offset);
    }

    /** Marker views are not drawn by the stand-in; subclasses may draw their own. */
    protected void drawMarkers(Canvas canvas) {
    }

    /**
     * Empty here, so child views are never laid out; MPAndroidChart's Chart lays out each child to
     * fill the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
