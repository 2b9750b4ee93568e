/*
 * Detects when the soft keyboard opens or closes on the comment screen by measuring the window's
 * visible frame on each global layout pass, and stores the results on YoungCommentActivity. When
 * the keyboard closes it hides the comment input through showComment. When it opens and a comment
 * config is set, it scrolls the list so that the target item sits above the input.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class CommentKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final YoungCommentActivity activity;

    CommentKeyboardLayoutListener(YoungCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.body.getWindowVisibleDisplayFrame(r);
        int statusBarH = activity.getStatusBarHeight();
        int screenH = activity.body.getRootView().getHeight();
        if (r.top != statusBarH) {
            //以getStatusBarHeight获取的状态栏高度作为r.top
            r.top = statusBarH;
        }
        // The status bar counts toward keyboardH, because screenH is the full root height. For
        // example, a screen of 1920 with a status bar of 60 and a visible bottom of 1100 gives
        // 1920 - 1040 = 880.
        int keyboardH = screenH - (r.bottom - r.top);

        if (keyboardH == activity.bottomInset) {
            //两次调用的结果一样时不会刷新，不一样再刷新数据
            return;
        }

        activity.bottomInset = keyboardH;
        activity.totalHeight = screenH;
        activity.keyboardHeight = activity.circleEt.getHeight();

        // With the keyboard closed, a bottom of 1920 leaves only the status bar, 1920 - 1860 = 60,
        // which is below the threshold.
        if (keyboardH < 150) {
            //说明是隐藏键盘的情况
            activity.showComment(View.GONE, null);
            return;
        }

        if (activity.commentConfig != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                //调整listView位置
                activity.contentView.setSelectionFromTop(activity.commentConfig.circlePosition, activity.computeListOffset(activity.commentConfig));
        }
    }
}
