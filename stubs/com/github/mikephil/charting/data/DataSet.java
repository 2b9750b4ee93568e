// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with the style values the code sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<T> mYVals;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected int mHighLightColor;
    protected boolean mDrawValues = true;
    protected boolean mHighlightEnabled = true;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public String getLabel() {
        return mLabel;
    }

    /** The entry at xIndex, or null. */
    public T getEntryForXIndex(int xIndex) {
        for (T e : mYVals) {
            if (e.getXIndex() == xIndex) return e;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public void addEntry(Entry e) {
        mYVals.add((T) e);
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** Colors, one per entry in turn. */
    public void j(List<Integer> colors) {
        mColors = colors;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    /** setAxisDependency under the name the obfuscated callers use. */
    public void a(YAxis.AxisDependency dependency) {
        setAxisDependency(dependency);
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Highlight colour. */
    public void L(int color) {
        mHighLightColor = color;
    }

    /** Whether values are drawn beside the entries. */
    public void s(boolean enabled) {
        mDrawValues = enabled;
    }

    /** Whether entries of this set can be highlighted. */
    public void r(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }
}
