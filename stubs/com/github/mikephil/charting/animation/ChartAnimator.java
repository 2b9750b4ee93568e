// Stand-in for MPAndroidChart's ChartAnimator: no animation, the phases are set at once.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    /** Animation is not run: both phases end at 1 straight away. */
    public void animateXY(int durationX, int durationY) {
        mPhaseX = 1f;
        mPhaseY = 1f;
    }

    /** Phase of the x animation (0..1). */
    public float eM() {
        return mPhaseX;
    }
}
