package com.ixlelin.miaoba.ui.activity.comment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * On each layout pass works out the keyboard height; a closed keyboard hides the input bar, an
 * open one scrolls the commented row above the bar.
 */
class CommentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommentActivity activity;

    CommentLayoutListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.body.getWindowVisibleDisplayFrame(r);
        int statusBarH = activity.getStatusBarHeight();
        int screenH = activity.body.getRootView().getHeight();
        r.top = statusBarH;
        int keyboardH = screenH - (r.bottom - r.top);
        if (keyboardH == activity.keyboardHeight && screenH == activity.screenHeight) {
            return;
        }
        activity.screenHeight = screenH;
        activity.keyboardHeight = keyboardH;
        activity.bottomBarHeight = activity.editTextLl.getHeight();
        // Under 150 px only the system bars are left: the keyboard is closed.
        if (keyboardH < 150) {
            activity.showComment(View.GONE, null);
            return;
        }
        if (activity.commentConfig != null) {
            activity.contentView.setSelectionFromTop(activity.commentConfig.circlePosition, activity.getCommentScrollOffset(activity.commentConfig));
        }
    }
}
