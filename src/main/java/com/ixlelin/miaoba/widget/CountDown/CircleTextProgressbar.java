/*
 * Counts down by redrawing a ring arc that shrinks from a full circle to nothing. A main-thread
 * Handler lowers progress by one every timeMillis / 100 ms. start resets progress to 100 and posts
 * the first step; each step redraws, reports to the listener, and schedules the next one while
 * progress is above 0. stop and detaching from the window cancel the pending step, so no step runs
 * after the view leaves the window.
 */
package com.ixlelin.miaoba.widget.CountDown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Round countdown button: a text in a filled circle with a ring that shrinks from full to empty
 * over the set time. The listener gets the remaining progress (100 down to 0) on every step; 0
 * means the time is up.
 */
public class CircleTextProgressbar extends TextView {

    public interface OnCountdownProgressListener {
        /**
         * what is always 0 here. The first call carries 99, because each step lowers progress
         * before reporting, and the last call carries 0.
         */
        void onProgress(int what, int progress);
    }

    private static final int MAX = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int outLineColor = Color.BLACK;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    /**
     * This is the full countdown length. Each of the 100 steps waits timeMillis / 100 in integer
     * division, so 3000 gives 30 ms steps and 3050 also gives 30 ms, ending after 3000 ms.
     */
    private long timeMillis = 3000L;
    private int progress = MAX;
    private OnCountdownProgressListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress--;
            invalidate();
            if (listener != null) listener.onProgress(0, progress);
            // Reposting only while progress is above 0 ends the chain at 0. With the default 3000
            // ms, that makes 100 steps of 30 ms.
            if (progress > 0) handler.postDelayed(this, timeMillis / MAX);
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) setText("跳过");
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    public void setTimeMillis(long millis) {
        // A new value takes effect from the next scheduled step or start; it does not restart a
        // running countdown.
        timeMillis = millis;
    }

    public void setCountdownProgressListener(OnCountdownProgressListener listener) {
        this.listener = listener;
    }

    /** Starts again from a full ring. */
    public void start() {
        // Cancelling the pending step first keeps two chains from running at once, which would
        // count down twice as fast.
        stop();
        progress = MAX;
        handler.postDelayed(tick, timeMillis / MAX);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the shorter side and is centred, so a 120 x 80 view gets radius 40 at (60,
        // 40).
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The fill stops at the ring's inner edge. The stroke is centred half a line width inside
        // the edge, so the ring stays within the view.
        canvas.drawCircle(cx, cy, r - progressLineWidth, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(cx, cy, r - progressLineWidth / 2f, paint);
        paint.setColor(progressColor);
        float half = progressLineWidth / 2f;
        bounds.set(cx - r + half, cy - r + half, cx + r - half, cy + r - half);
        // The arc starts at -90° (twelve o'clock) and sweeps clockwise by 3.6° per unit, so
        // progress 25 draws 90°.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX, false, paint);
        // The text is drawn last so that it sits on top of the circle.
        super.onDraw(canvas);
    }
}
