package com.ixlelin.miaoba.ui.activity.comment;

import android.view.MotionEvent;
import android.view.View;

/**
 * While the comment input bar is visible, a touch on the list hides it and is consumed.
 */
class CommentTouchListener implements View.OnTouchListener {
    final CommentActivity activity;

    CommentTouchListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.editTextLl.getVisibility() == View.VISIBLE) {
            activity.showComment(View.GONE, null);
            return true;
        }
        return false;
    }
}
