package com.ixlelin.miaoba.ui.young.widget.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh frame around one content view: pulling down at the top of the content and
 * letting go past the limit asks the listener to refresh, pulling up at its bottom asks it to load
 * more; the header or footer shows until onFinishFreshAndLoad.
 */
public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /**
     * The view shown above (header) or below (footer) the content while it is pulled or working.
     */
    public interface DragHander {
        View getView(SpringView parent);

        /** The pull passed (true) or fell back under (false) the limit. */
        void onLimitDes(View rootView, boolean pastLimit);

        /** Refreshing or loading started. */
        void onStartAnim();

        /** Refreshing or loading ended. */
        void onFinishAnim();
    }

    private final int touchSlop;
    private final int dragLimit;
    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;
    private boolean pastLimit;
    private boolean working;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragLimit = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = addHandler(header, Gravity.TOP);
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) removeView(footerView);
        this.footer = footer;
        footerView = addHandler(footer, Gravity.BOTTOM);
    }

    private View addHandler(DragHander handler, int gravity) {
        View view = handler.getView(this);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Ends refreshing and loading: the header and footer go away. */
    public void onFinishFreshAndLoad() {
        working = false;
        dragging = 0;
        if (headerView != null && headerView.getVisibility() == VISIBLE) {
            header.onFinishAnim();
            headerView.setVisibility(GONE);
        }
        if (footerView != null && footerView.getVisibility() == VISIBLE) {
            footer.onFinishAnim();
            footerView.setVisibility(GONE);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (working) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
        }
        return false;
    }

    /** Starts a pull once the finger moved past the slop where the content can't scroll on. */
    private boolean startDrag(float y) {
        if (dragging != 0) return true;
        float dy = y - downY;
        View content = content();
        if (dy > touchSlop && headerView != null && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < -touchSlop && footerView != null && (content == null || !content.canScrollVertically(1))) {
            dragging = -1;
        }
        if (dragging == 0) return false;
        pastLimit = false;
        (dragging > 0 ? headerView : footerView).setVisibility(VISIBLE);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return !working;
            case MotionEvent.ACTION_MOVE:
                if (!working && startDrag(ev.getY())) {
                    boolean past = Math.abs(ev.getY() - downY) >= dragLimit;
                    if (past != pastLimit) {
                        pastLimit = past;
                        DragHander handler = dragging > 0 ? header : footer;
                        handler.onLimitDes(dragging > 0 ? headerView : footerView, past);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getY() - downY) >= dragLimit);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release(boolean start) {
        int direction = dragging;
        dragging = 0;
        if (direction == 0) return;
        if (!start) {
            (direction > 0 ? headerView : footerView).setVisibility(GONE);
            return;
        }
        working = true;
        if (direction > 0) {
            header.onStartAnim();
            if (listener != null) listener.onRefresh();
        } else {
            footer.onStartAnim();
            if (listener != null) listener.onLoadmore();
        }
    }
}
