// Stand-in for MPAndroidChart's ViewPortHandler (called under its obfuscated name): chart size and content area.
package com.github.mikephil.charting.j;

import android.graphics.RectF;

public class h {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mMaxScaleX = Float.MAX_VALUE;

    /** Sets the chart size, keeping the offsets. */
    public void setChartDimens(float width, float height) {
        float left = hC(), top = hE(), right = hD(), bottom = hF();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    /** Offset left. */
    public float hC() {
        return mContentRect.left;
    }

    /** Offset right. */
    public float hD() {
        return mChartWidth - mContentRect.right;
    }

    /** Offset top. */
    public float hE() {
        return mContentRect.top;
    }

    /** Offset bottom. */
    public float hF() {
        return mChartHeight - mContentRect.bottom;
    }

    /** Content top. */
    public float hG() {
        return mContentRect.top;
    }

    /** Content left. */
    public float hH() {
        return mContentRect.left;
    }

    /** Content right. */
    public float hI() {
        return mContentRect.right;
    }

    /** Content bottom. */
    public float hJ() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    /** Chart height. */
    public float hN() {
        return mChartHeight;
    }

    /** Maximum x scale. */
    public void t(float maxScaleX) {
        mMaxScaleX = maxScaleX;
    }

    /** Whether x lies within the content area horizontally. */
    public boolean v(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }
}
