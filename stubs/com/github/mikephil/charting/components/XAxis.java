// Stand-in for MPAndroidChart's XAxis: label position and the x values of the chart's data.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    /** The x values, taken from the chart's data. */
    protected List<String> mValues = new ArrayList<>();
    /** Every how many x indices a label is drawn. */
    public int mAxisLabelModulus = 1;
    /** Number of x indices less one. */
    public float mAxisRange;
    protected float mLabelRotationAngle;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setValues(List<String> values) {
        mValues = values;
    }

    public List<String> getValues() {
        return mValues;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}
