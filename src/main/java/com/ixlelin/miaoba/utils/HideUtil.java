/*
 * Wraps an activity's content in a FrameLayout that sees each touch before the content does. When
 * a finger goes down outside the focused EditText, it asks InputUtil to hide the soft keyboard and
 * then passes the touch on unchanged. init must run once the content view is in place, and a
 * second call finds the wrapper already there and leaves the tree as it is.
 */
package com.ixlelin.miaoba.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Hides the soft keyboard when the user touches the screen outside the focused text field.
 */
public class HideUtil {

    /**
     * Call after the activity's content view is set.
     */
    public static void init(Activity activity) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentParent == null || contentParent.getChildCount() == 0
                || contentParent.getChildAt(0) instanceof TouchWatcher) {
            return;
        }
        // The wrapper takes over the content's layout params, so it fills the same place in the
        // content frame, while the content fills the wrapper. The content is removed before being
        // added again because a view can have only one parent.
        View content = contentParent.getChildAt(0);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        contentParent.removeView(content);
        TouchWatcher watcher = new TouchWatcher(activity);
        watcher.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentParent.addView(watcher, params);
    }

    /**
     * Wraps the content and watches each touch before the content gets it.
     */
    static class TouchWatcher extends FrameLayout {
        private final Activity activity;

        TouchWatcher(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View focus = activity.getCurrentFocus();
                if (focus instanceof EditText) {
                    Rect rect = new Rect();
                    focus.getGlobalVisibleRect(rect);
                    // Only a down-touch outside the field's visible rectangle hides the keyboard,
                    // so a tap on the field itself, or any move or up event, leaves the keyboard
                    // open.
                    if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        InputUtil.hideSoftInput(activity, focus);
                    }
                }
            }
            // The touch is always passed on, so hiding the keyboard never takes a tap away from
            // the content.
            return super.dispatchTouchEvent(event);
        }
    }
}
