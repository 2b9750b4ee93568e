// Stand-in for MPAndroidChart's BarLineChartBase: axes, renderers and viewport of a chart; a tap highlights the x index under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.i.t;
import com.github.mikephil.charting.i.x;
import com.github.mikephil.charting.j.e;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected x mAxisRendererLeft;
    protected x mAxisRendererRight;
    protected t mXAxisRenderer;
    protected e mLeftAxisTransformer;
    protected e mRightAxisTransformer;
    protected boolean mDrawBorders;
    protected float mBorderWidth = 1f;
    protected int mBorderColor;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    /** Lowest x index shown, as moved to by moveViewToX. */
    protected float mLowestVisibleX;
    private float mDownX, mDownY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new e(mViewPortHandler);
        mRightAxisTransformer = new e(mViewPortHandler);
        mAxisRendererLeft = new x(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new x(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new t(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.setValues(mData.getXVals());
        mXAxis.mAxisRange = mData.getXValCount() - 1;
        mXAxisRenderer.setRange(0, Math.max(0, mData.getXValCount() - 1));
        prepareAxis(mAxisLeft, mAxisRendererLeft, mLeftAxisTransformer);
        prepareAxis(mAxisRight, mAxisRendererRight, mRightAxisTransformer);
        calcModulus();
    }

    /** Range of an axis from its data (or its set minimum/maximum), then its label entries. */
    private void prepareAxis(YAxis axis, x renderer, e trans) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (axis.isStartAtZeroEnabled()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        if (!Float.isNaN(axis.getAxisMinValue())) min = axis.getAxisMinValue();
        if (!Float.isNaN(axis.getAxisMaxValue())) max = axis.getAxisMaxValue();
        axis.mAxisMinimum = min;
        axis.mAxisMaximum = max;
        axis.mAxisRange = Math.abs(max - min);
        trans.prepare(0f, mXAxis.mAxisRange, min, max - min);
        renderer.computeAxis(min, max);
    }

    /** Every how many x indices a label is drawn. */
    protected void calcModulus() {
        mXAxis.mAxisLabelModulus = 1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        if (mViewPortHandler.contentWidth() <= 0) {
            mViewPortHandler.restrainViewPort(mExtraLeftOffset, 0, mExtraRightOffset, 0);
        }
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /**
     * Only the index is stored and a redraw requested; the viewport is not moved, whereas
     * MPAndroidChart shifts it so this x index sits at the left edge.
     */
    public void moveViewToX(float xIndex) {
        mLowestVisibleX = xIndex;
        invalidate();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    /** Pixel position of an entry, from the transformer of its axis. */
    public float[] getMarkerPosition(Entry e, Highlight highlight) {
        float[] pts = {e.getXIndex(), e.getVal()};
        mLeftAxisTransformer.c(pts);
        return pts;
    }

    /** The highlight for the x index under pixel x in the first data set, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0) return null;
        int xIndex = Math.round(mLeftAxisTransformer.xValueAt(x));
        xIndex = Math.max(0, Math.min(mData.getXValCount() - 1, xIndex));
        return new Highlight(xIndex, 0);
    }

    /**
     * Only a drag callback and a tap are handled here, and the chart is never panned or zoomed.
     * The scale and double-tap flags are kept but never read, whereas MPAndroidChart's touch
     * listener pans, pinch-zooms and double-tap zooms.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mGestureListener != null)
                    mGestureListener.onChartTranslate(event, event.getX() - mDownX, event.getY() - mDownY);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < 20 && Math.abs(event.getY() - mDownY) < 20) {
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    if (mHighLightPerTapEnabled) highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                break;
            default:
                break;
        }
        return true;
    }
}
