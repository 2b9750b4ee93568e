/*
 * Wraps its first inflated child with header and footer bars, each triggerHeight (60 dp) tall,
 * that move with the content. In the INIT state, dispatchTouchEvent takes over a drag when the
 * content can go no further that way and translates the content by half the finger distance. On
 * release it either snaps to ±triggerHeight, enters REFRESHING or LOADING and calls the listener,
 * or springs back. While not in INIT, drags are left to the children. refreshFinish and
 * loadmoreFinish return the layout to INIT and offset 0.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one pullable view (its child in the layout). Pulling the content down at its top past the
 * header height and letting go calls onRefresh; pulling it up at its end calls onLoadMore.
 * refreshFinish and loadmoreFinish end the state and put the content back.
 */
public class PullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private static final int SUCCEED = 0;


    /**
     * These are the values of state. A new pull can only start in INIT.
     */
    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private OnRefreshListener listener;
    private TextView header;
    private TextView footer;
    private View content;
    private int state = INIT;
    private float downY;
    /**
     * The content's current translation in px. A positive value reveals the header and a negative
     * one reveals the footer.
     */
    private float offset;
    private final int triggerHeight;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    protected void notifyRefresh() {
        if (listener != null) listener.onRefresh(this);
    }

    protected void notifyLoadMore() {
        if (listener != null) listener.onLoadMore(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachBars();
    }

    private void attachBars() {
        // This guard makes the setup run once. It is also called from dispatchTouchEvent, which
        // covers layouts built in code, where onFinishInflate never runs.
        if (header != null) return;
        // Only the first child present at this moment counts as content. With no child, can()
        // returns false and no pull ever starts.
        content = getChildCount() > 0 ? getChildAt(0) : null;
        header = bar("下拉刷新");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.TOP));
        footer = bar("上拉加载更多");
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, triggerHeight, Gravity.BOTTOM));
        move(0);
    }

    private TextView bar(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        return view;
    }

    private void move(float newOffset) {
        offset = newOffset;
        if (content != null) content.setTranslationY(offset);
        // The header's bottom edge follows the content's top. The footer's top edge follows the
        // content's bottom.
        header.setTranslationY(offset - triggerHeight);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        footer.setTranslationY(offset + triggerHeight);
        footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private boolean can(boolean down) {
        if (content instanceof Pullable) {
            return down ? ((Pullable) content).canPullDown() : ((Pullable) content).canPullUp();
        }
        // Without Pullable, a pull down is allowed once the content cannot scroll up any more
        // (direction −1). A pull up is allowed once it cannot scroll down (direction +1).
        return content != null && !content.canScrollVertically(down ? -1 : 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        attachBars();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Subtracting twice the offset lets a new touch continue from the current offset.
                // With offset 40 and the finger at y 300, downY becomes 220, so staying at 300
                // still yields 40.
                downY = ev.getY() - offset * 2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != INIT) break;
                // The content moves by half the finger distance: a 240 px drag gives a 120 px
                // offset.
                float pulled = (ev.getY() - downY) / 2;
                // Once pulled, the pull continues without asking can() again. Dragging back past
                // zero snaps to 0 unless the content allows a pull the other way.
                if ((pulled > 0 && (offset > 0 || can(true))) || (pulled < 0 && (offset < 0 || can(false)))) {
                    // When a pull begins, the children get ACTION_CANCEL so they drop any press or
                    // scroll. The moves that follow are consumed here and are not dispatched to
                    // them.
                    if (offset == 0) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    move(pulled);
                    if (pulled > 0) header.setText(pulled >= triggerHeight ? "释放立即刷新" : "下拉刷新");
                    else footer.setText(-pulled >= triggerHeight ? "释放立即加载" : "上拉加载更多");
                    return true;
                } else if (offset != 0) {
                    move(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // If no pull is in progress, the event goes on normally, so taps still reach the
                // children.
                if (state != INIT || offset == 0) break;
                // At density 3 the trigger is 180 px. Releasing at 200 px starts a refresh and
                // snaps the offset to 180.
                if (offset >= triggerHeight) {
                    state = REFRESHING;
                    move(triggerHeight);
                    header.setText("正在刷新...");
                    notifyRefresh();
                } else if (offset <= -triggerHeight) {
                    state = LOADING;
                    move(-triggerHeight);
                    footer.setText("正在加载...");
                    notifyLoadMore();
                } else {
                    move(0);
                }
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Ends a refresh; result 0 means it succeeded. */
    public void refreshFinish(int result) {
        // Any result other than 0 is shown as a failure.
        header.setText(result == SUCCEED ? "刷新成功" : "刷新失败");
        state = INIT;
        move(0);
    }

    /** Ends a load-more; result 0 means it succeeded. */
    public void loadmoreFinish(int result) {
        footer.setText(result == SUCCEED ? "加载成功" : "加载失败");
        state = INIT;
        move(0);
    }
}
