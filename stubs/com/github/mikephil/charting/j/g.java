// Stand-in for MPAndroidChart's Utils (called under its obfuscated name): dp/px and text sizes.
package com.github.mikephil.charting.j;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class g {
    private g() {
    }

    private static float density() {
        float d = Resources.getSystem().getDisplayMetrics().density;
        return d > 0 ? d : 1f;
    }

    /** Width of text drawn with paint, in pixels. */
    public static int a(Paint paint, String text) {
        return (int) paint.measureText(text == null ? "" : text);
    }

    /** Height of text drawn with paint, in pixels. */
    public static int b(Paint paint, String text) {
        Rect r = new Rect();
        String s = text == null ? "" : text;
        paint.getTextBounds(s, 0, s.length(), r);
        return r.height();
    }

    /** dp to pixels. */
    public static float o(float dp) {
        return dp * density();
    }

    /** pixels to dp. */
    public static float p(float px) {
        return px / density();
    }
}
