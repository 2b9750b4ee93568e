// Stand-in for MPAndroidChart's YAxis: range settings, label entries and the value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.d.h;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    /** Values of the labels, worked out by the axis renderer. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mShowOnlyMinMax;
    protected boolean mDrawTopYLabelEntry = true;
    protected boolean mStartAtZero = true;
    protected boolean mDrawZeroLine;
    protected float mCustomAxisMin = Float.NaN;
    protected float mCustomAxisMax = Float.NaN;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    protected h mValueFormatter;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setLabelCount(int count, boolean force) {
        // Only the lower bound of 2 is applied here; MPAndroidChart also caps the count at 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        mShowOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
        mAxisMinimum = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
        mAxisMaximum = max;
    }

    public float getAxisMinValue() {
        return mCustomAxisMin;
    }

    public float getAxisMaxValue() {
        return mCustomAxisMax;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setValueFormatter(h formatter) {
        mValueFormatter = formatter;
    }

    /** The formatter set, else one with grouping and up to two decimals. */
    public h getValueFormatter() {
        if (mValueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("#,##0.##");
            mValueFormatter = (value, yAxis) -> format.format(value);
        }
        return mValueFormatter;
    }

    /** The label of entry index, or "" when there is none. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().a(mEntries[index], this);
    }
}
