// Stand-in for MPAndroidChart's Transformer (called under its obfuscated name): values to pixels, linear.
package com.github.mikephil.charting.j;

public class e {
    protected final h mViewPortHandler;
    private float mXMin;
    private float mDeltaX = 1f;
    private float mYMin;
    private float mDeltaY = 1f;

    public e(h viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content area. */
    public void prepare(float xMin, float deltaX, float yMin, float deltaY) {
        mXMin = xMin;
        mDeltaX = deltaX <= 0 ? 1f : deltaX;
        mYMin = yMin;
        mDeltaY = deltaY <= 0 ? 1f : deltaY;
    }

    /** Converts (x, y) value pairs to pixels in place. */
    public void c(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.hH() + (pts[i] - mXMin) / mDeltaX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.hJ() - (pts[i + 1] - mYMin) / mDeltaY * mViewPortHandler.contentHeight();
        }
    }

    /** The x value at pixel x. */
    public float xValueAt(float x) {
        float w = mViewPortHandler.contentWidth();
        return w <= 0 ? mXMin : mXMin + (x - mViewPortHandler.hH()) / w * mDeltaX;
    }
}
