package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view for a {@link PullToRefreshLayout}: pulls down at its top and, unless setPull(false)
 * was called, up at its end.
 */
public class PullableScrollView extends ScrollView implements Pullable {
    private boolean pull = true;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false: no pull-up (load more) on this view. */
    public void setPull(boolean pull) {
        this.pull = pull;
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() == 0;
    }

    @Override
    public boolean canPullUp() {
        return pull && (getChildCount() == 0 || getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight());
    }
}
