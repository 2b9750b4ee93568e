// Stand-in for MagicIndicator's LinePagerIndicator: keeps the line settings and the selected page; draws nothing.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius, yOffset;
    private Interpolator startInterpolator, endInterpolator;
    private Integer[] colors = new Integer[0];
    private int selectedPosition;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        // Any int is kept here, whereas the library's LinePagerIndicator throws
        // IllegalArgumentException for a mode other than the three constants.
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        // A null is kept as null here, whereas the library falls back to a linear interpolator.
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
    }
}
