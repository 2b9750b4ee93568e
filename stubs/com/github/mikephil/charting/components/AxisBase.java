// Stand-in for MPAndroidChart's AxisBase: keeps the axis settings and limit lines the code sets.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.j.g;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase {
    protected boolean mEnabled = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect;
    protected int mAxisLineColor = Color.GRAY;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = g.o(10f);
    protected float mXOffset = g.o(5f);
    protected float mYOffset = g.o(5f);
    protected List<LimitLine> mLimitLines = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Size in dp; kept in pixels. */
    public void setTextSize(float size) {
        // The size is not clamped here; MPAndroidChart first limits it to between 6 and 24 dp
        // before converting to pixels.
        mTextSize = g.o(size);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setXOffset(float xOffset) {
        mXOffset = g.o(xOffset);
    }

    public void setYOffset(float yOffset) {
        mYOffset = g.o(yOffset);
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
