/*
 * Lets a touch on the attached view close the comment input. While editTextLl is visible, the
 * touch hides it through showComment and returns true, so the view underneath never sees that
 * touch. Otherwise it returns false and the touch goes on as usual.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.MotionEvent;
import android.view.View;

class YoungCommentTouchListener implements View.OnTouchListener {
    final YoungCommentActivity activity;

    YoungCommentTouchListener(YoungCommentActivity activity) {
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
