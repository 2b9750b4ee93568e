package com.ixlelin.miaoba.ui.young.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A ticker that shows its item views one at a time, moving to the next every few seconds.
 */
public class RxTextViewVerticalMore extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public RxTextViewVerticalMore(Context context) {
        super(context);
        setFlipInterval(INTERVAL);
    }

    public RxTextViewVerticalMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    /**
     * Replaces the items; more than one starts the ticker.
     */
    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        if (views == null) {
            return;
        }
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
