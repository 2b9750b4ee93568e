package com.ixlelin.miaoba.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root layout that notices the soft keyboard: when the window shrinks by more than a fifth it
 * reports the keyboard as shown (with its height), when it grows back as hidden.
 */
public class KeyboardListenLayout extends RelativeLayout {

    interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean shown, int keyboardHeight);
    }

    private OnKeyboardChangeListener listener;

    public KeyboardListenLayout(Context context) {
        super(context);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener == null || oldh == 0 || w != oldw) return;
        if (h < oldh * 4 / 5) listener.onKeyboardChange(true, oldh - h);
        else if (h > oldh) listener.onKeyboardChange(false, 0);
    }
}
