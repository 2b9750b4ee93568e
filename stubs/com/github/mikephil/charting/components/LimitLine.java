// Stand-in for MPAndroidChart's LimitLine: a horizontal line at a value, with its style.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {
    private final float mLimit;
    private float mLineWidth = 2f;
    private int mLineColor = Color.RED;
    private float[] mDash;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public float getLimit() {
        return mLimit;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDash = new float[]{lineLength, spaceLength, phase};
    }

    /** enableDashedLine under the name the obfuscated callers use. */
    public void a(float lineLength, float spaceLength, float phase) {
        enableDashedLine(lineLength, spaceLength, phase);
    }
}
