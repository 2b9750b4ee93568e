/*
 * Draws a translucent wave band along the top of a layout container, behind its children. Each
 * draw rebuilds one Path from a sine curve scaled by the view width and the screen density, then
 * fills it.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bottom bar (holding its layout children) whose top edge is drawn as a soft wave.
 */
public class WaveView extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout container skips onDraw unless this flag is cleared, so without it the wave
        // would never be painted.
        setWillNotDraw(false);
        paint.setColor(Color.argb(40, 59, 140, 245));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float amplitude = 4 * getResources().getDisplayMetrics().density;
        path.reset();
        path.moveTo(0, amplitude);
        for (int x = 0; x <= w; x += 4) {
            // The period is half the width, so two full waves span the view. Math.max keeps the
            // divisor at 1 when the width is 0 or 1.
            path.lineTo(x, amplitude + (float) Math.sin(x * 2 * Math.PI / Math.max(1, w / 2)) * amplitude);
        }
        // These lines close the shape along the top edge, so the fill covers everything above the
        // curve.
        path.lineTo(w, 0);
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
