// Stand-in for the k-line chart library's KLineRender (called under its obfuscated name): the candle area and zoom; draws nothing.
package com.wordplat.ikvstockchart.f;

import android.graphics.RectF;

import com.wordplat.ikvstockchart.d.c_2;

public class b_2 {
    private final c_2 sizeColor = new c_2();
    private final RectF kLineRect = new RectF();
    /** Number of candles shown across the width; zooming in halves it. */
    private int visibleCount = 60;
    private float zoomX, zoomY;

    /** Colour settings. */
    public c_2 xd() {
        return sizeColor;
    }

    /** The area the candles take. */
    public RectF xj() {
        return kLineRect;
    }

    /** Zooms in around (x, y). */
    public void w(float x, float y) {
        zoomX = x;
        zoomY = y;
        visibleCount = Math.max(10, visibleCount / 2);
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    /** Lays the candle area over the view, less the bottom fifth kept for the volume bars. */
    public void setViewRect(int width, int height) {
        kLineRect.set(0, 0, width, height * 0.8f);
    }
}
