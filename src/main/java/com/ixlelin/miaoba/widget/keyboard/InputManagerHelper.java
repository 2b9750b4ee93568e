package com.ixlelin.miaoba.widget.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Keeps a view (the comment input bar) above the soft keyboard: the activity resizes with the
 * keyboard, and when the bound layout shrinks it scrolls so the view's bottom, plus the offset,
 * stays in sight.
 */
public class InputManagerHelper {
    private final Activity activity;
    private KeyboardListenLayout layout;
    private View view;
    private int offset;

    private InputManagerHelper(Activity activity) {
        this.activity = activity;
    }

    public static InputManagerHelper attachToActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return new InputManagerHelper(activity);
    }

    public InputManagerHelper bind(KeyboardListenLayout layout, View view) {
        this.layout = layout;
        this.view = view;
        layout.setOnKeyboardChangeListener(new KeyboardListenLayout.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChange(boolean shown, int keyboardHeight) {
                follow(shown);
            }
        });
        return this;
    }

    public InputManagerHelper offset(int offset) {
        this.offset = offset;
        return this;
    }

    private void follow(boolean shown) {
        if (layout == null || view == null || activity.isFinishing()) return;
        int overflow = view.getBottom() + offset - layout.getHeight();
        layout.scrollTo(0, shown && overflow > 0 ? overflow : 0);
    }
}
