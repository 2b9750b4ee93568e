// Stand-in for MPAndroidChart's BarDataSet: keeps the bar style values the code sets.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private float mBarSpacePercent;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Space between bars, in percent of a bar slot. */
    public void f(float percent) {
        mBarSpacePercent = percent;
    }
}
