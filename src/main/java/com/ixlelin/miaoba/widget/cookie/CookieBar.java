/*
 * Shows a white-text message bar across the top of an activity's window and removes it after a
 * delay. The Builder gathers message, colour and duration; its show() builds the bar and adds it
 * to the decor view at once, and a main-looper Handler later removes that same view.
 */
package com.ixlelin.miaoba.widget.cookie;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A notice bar that drops in at the top of the activity and goes away by itself after its
 * duration (2 seconds unless set).
 */
public class CookieBar {
    private final Activity activity;
    private final TextView view;
    private final long duration;

    private CookieBar(Builder builder) {
        activity = builder.activity;
        duration = builder.duration;
        view = new TextView(activity);
        view.setText(builder.message);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        // Top padding is 1.5 times the 16dp side padding, e.g. 48 px against 32 px at density 2.
        view.setPadding(pad, pad * 3 / 2, pad, pad);
        // A colour of 0 means none was set and gives dark grey; any other value is resolved as a
        // colour resource.
        view.setBackgroundColor(builder.backgroundColor != 0 ? activity.getResources().getColor(builder.backgroundColor) : Color.DKGRAY);
    }

    private void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The removal runs on the main thread; show() itself adds a view, so it must be called on
        // the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                decor.removeView(view);
            }
        }, duration);
    }

    public static class Builder {
        private final Activity activity;
        private String message;
        private int backgroundColor;
        private long duration = 2000L;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A colour resource id. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public CookieBar show() {
            CookieBar bar = new CookieBar(this);
            bar.show();
            return bar;
        }
    }
}
