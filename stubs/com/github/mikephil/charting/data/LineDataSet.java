// Stand-in for MPAndroidChart's LineDataSet: keeps the line style values the code sets.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float mLineWidth = 1f;
    private float mCircleRadius;
    private float mCircleHoleRadius;
    private int mCircleColor;
    private int mCircleHoleColor;
    private boolean mDrawCircles = true;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private float mHighlightLineWidth;
    private float[] mDashPathEffect;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /** Circle radius. */
    public void i(float radius) {
        mCircleRadius = radius;
    }

    /** Circle hole radius. */
    public void j(float radius) {
        mCircleHoleRadius = radius;
    }

    /** Circle hole colour. */
    public void X(int color) {
        mCircleHoleColor = color;
    }

    /** Whether circles are drawn at the entries. */
    public void u(boolean enabled) {
        mDrawCircles = enabled;
    }

    /** Whether the area under the line is filled. */
    public void v(boolean filled) {
        mDrawFilled = filled;
    }

    /** Fill drawable under the line. */
    public void h(Drawable drawable) {
        mFillDrawable = drawable;
    }

    /** Width of the highlight lines. */
    public void k(float width) {
        mHighlightLineWidth = width;
    }

    /** Dashed line: line length, space length, phase. */
    public void b(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new float[]{lineLength, spaceLength, phase};
    }
}
