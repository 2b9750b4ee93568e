// Stand-in for MPAndroidChart's ChartData: x labels and data sets, with entry lookup and adding.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<D extends DataSet<? extends Entry>> {
    protected List<String> mXVals;
    protected List<D> mDataSets = new ArrayList<>();

    public ChartData(String[] xVals, D dataSet) {
        mXVals = new ArrayList<>(Arrays.asList(xVals));
        mDataSets.add(dataSet);
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<D> getDataSets() {
        return mDataSets;
    }

    public D getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** The entry a highlight points at, or null. */
    public Entry a(Highlight highlight) {
        D set = getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForXIndex(highlight.getXIndex());
    }

    /** Adds an entry to the data set at dataSetIndex. */
    public void a(Entry e, int dataSetIndex) {
        D set = getDataSetByIndex(dataSetIndex);
        if (set != null) set.addEntry(e);
    }

    /** Whether values are drawn, for every data set. */
    public void s(boolean enabled) {
        for (D set : mDataSets) set.s(enabled);
    }

    /** Lowest value of the sets that depend on the given axis (0 when none). */
    public float getYMin(com.github.mikephil.charting.components.YAxis.AxisDependency axis) {
        return bound(axis, true);
    }

    public float getYMax(com.github.mikephil.charting.components.YAxis.AxisDependency axis) {
        return bound(axis, false);
    }

    private float bound(com.github.mikephil.charting.components.YAxis.AxisDependency axis, boolean min) {
        boolean found = false;
        float v = 0f;
        for (D set : mDataSets) {
            if (set.getAxisDependency() != axis) continue;
            for (Entry e : set.getYVals()) {
                if (!found || (min ? e.getVal() < v : e.getVal() > v)) v = e.getVal();
                found = true;
            }
        }
        return v;
    }
}
