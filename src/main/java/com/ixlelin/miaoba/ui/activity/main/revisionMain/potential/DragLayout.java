/*
 * FrameLayout that watches vertical touch. An upward move past the touch slop is intercepted, so
 * the drag is handled here even when it starts on a child. Releasing after more than four slops of
 * upward travel calls startScaleAnimation on the listener. Clicks on the layout and on its first
 * child have their own listeners, and activity and listener are set from outside after inflation.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a potential card (its first child, the top view). Tapping the card or the space around it,
 * or dragging it up, tells the listener to open the detail.
 */
public class DragLayout extends FrameLayout {

    /**
     * Opens the detail of the card, after the card's own animation.
     */
    public interface GotoDetailListener {
        void startScaleAnimation();
    }

    /**
     * Null until setGotoDetailListener; onTouchEvent checks it before calling.
     */
    GotoDetailListener fragment;
    Activity activity;
    View topView;
    int topOffset;
    private float downY;
    /**
     * The platform's touch slop, scaled for screen density.
     */
    private final int touchSlop;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Handles taps on the layout's own area around the card.
        setOnClickListener(new DragLayoutDismissListener(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes topView; any further children get no listener.
        if (getChildCount() > 0) {
            topView = getChildAt(0);
            topView.setOnClickListener(new DragLayoutCloseListener(this));
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        if (topView != null) {
            // The runnable is posted to run later on the UI thread, and only when a top view
            // exists.
            post(new DragLayoutOffsetRunnable(this));
        }
    }

    public void setGotoDetailListener(GotoDetailListener listener) {
        this.fragment = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // downY is recorded on every down; interception is decided only on moves.
            downY = ev.getY();
        }
        // Example: slop 24 px, down at y=500, move to y=470 gives 30 > 24, so the gesture is
        // intercepted. Downward moves never are.
        return ev.getAction() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a 24 px slop the release needs more than 96 px of upward travel; a shorter release
        // goes to the default handling, which includes the click listener.
        if (event.getAction() == MotionEvent.ACTION_UP && downY - event.getY() > touchSlop * 4 && fragment != null) {
            fragment.startScaleAnimation();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
