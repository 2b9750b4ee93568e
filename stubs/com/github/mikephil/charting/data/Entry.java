// Stand-in for MPAndroidChart's Entry: one y value at an x index.
package com.github.mikephil.charting.data;

public class Entry {
    private float mVal;
    private int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }

    /** The x index, under the name the obfuscated callers use. */
    public int gm() {
        return mXIndex;
    }

    /** The value, under the name the obfuscated callers use. */
    public float fB() {
        return mVal;
    }
}
