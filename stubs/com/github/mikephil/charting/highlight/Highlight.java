// Stand-in for MPAndroidChart's Highlight: an x index in a data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int mXIndex;
    private final int mDataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** The x index, under the name the obfuscated callers use. */
    public int gm() {
        return mXIndex;
    }

    /** The data set index, under the name the obfuscated callers use. */
    public int gT() {
        return mDataSetIndex;
    }
}
