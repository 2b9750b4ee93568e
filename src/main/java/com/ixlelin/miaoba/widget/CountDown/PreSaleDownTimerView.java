/*
 * Shows the time left until an absolute end time and counts it down on the main thread.
 * setDownTime fixes endAt as the current wall-clock time plus the given milliseconds and shows the
 * value at once. startDownTimer removes any pending tick and runs the tick directly, so calling it
 * again does not start a second loop. Each tick redraws and reposts itself until no time is left,
 * then calls onFinish. Detaching from the window removes the pending tick.
 */
package com.ixlelin.miaoba.widget.CountDown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.ixlelin.miaoba.widget.CountDown.base.OnCountDownTimerListener;

import java.util.Locale;

/**
 * Shows the time left ("天 时:分:秒") and ticks it down each second once started; at zero it
 * tells the listener.
 */
public class PreSaleDownTimerView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private OnCountDownTimerListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The time left is worked out from endAt on every tick rather than counted down, so
            // late ticks do not add drift. A past end is clamped to 0.
            long left = Math.max(0, endAt - System.currentTimeMillis());
            show(left);
            if (left == 0) {
                if (listener != null) listener.onFinish();
            } else {
                // The delay lands the next tick on the next whole second of the time left. With
                // 2,350 ms left, the next run is in 350 ms, when 2,000 ms remain. An exact
                // multiple of 1,000 waits a full second.
                handler.postDelayed(this, Math.min(1000, left % 1000 == 0 ? 1000 : left % 1000));
            }
        }
    };

    public PreSaleDownTimerView(Context context) {
        this(context, null);
    }

    public PreSaleDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Milliseconds left from now. */
    public void setDownTime(long millis) {
        endAt = System.currentTimeMillis() + millis;
        show(Math.max(0, millis));
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void startDownTimer() {
        handler.removeCallbacks(tick);
        tick.run();
    }

    private void show(long millis) {
        // Seconds are rounded up, so 2,350 ms shows as 3 seconds and only a true 0 shows 00:00:00.
        // For example, 90,061 s shows as 1天 01:01:01.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
