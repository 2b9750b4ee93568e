/*
 * A ListView with pull-down refresh and load-more. The refresh header is a list header view whose
 * height changes as the finger moves. onTouchEvent grows the header by half of each move while
 * position 0 is visible. On release it starts a refresh if the header reached triggerHeight (60
 * dp), otherwise it collapses it. The list is its own scroll listener and forwards to any listener
 * a caller sets. Stopping at the last adapter position triggers load-more. Refresh and load-more
 * both stay off until enabled.
 */
package com.ixlelin.miaoba.widget.SmoothListView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with pull-down refresh and load-more. The refresh header is the list's first header
 * (position 0): dragging it down past its height and letting go calls onRefresh. The footer
 * calls onLoadMore when tapped or when the list is scrolled to its end. stopRefresh and
 * stopLoadMore end the states.
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final TextView footer;
    private final int triggerHeight;
    private ISmoothListViewListener listener;
    private OnScrollListener scrollListener;
    private boolean refreshEnable;
    /**
     * When false, the footer is hidden and startLoadMore does nothing.
     */
    private boolean loadMoreEnable;
    private boolean refreshing;
    private boolean loading;
    /**
     * −1 means no baseline yet. A move that comes without a prior down starts from here.
     */
    private float lastY = -1;

    public SmoothListView(Context context) {
        this(context, null);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = label(context, "下拉刷新");
        // The header starts at height 0, so it stays out of sight until it is pulled.
        header.setHeight(0);
        footer = label(context, "点击加载更多");
        footer.setVisibility(GONE);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The header and footer are added as non-selectable views in the constructor, before any
        // adapter is set. This makes the header position 0.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        // The call goes to super because this class's own setOnScrollListener only stores the
        // caller's listener. That keeps this list registered to receive scroll events.
        super.setOnScrollListener(this);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        refreshing = false;
        header.setText("下拉刷新");
        // Collapses the header and resets its text. The listener is not called.
        header.setHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("点击加载更多");
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        header.setHeight(triggerHeight);
        if (listener != null) listener.onRefresh();
    }

    private void startLoadMore() {
        // Only one load runs at a time, none runs during a refresh, and none runs while disabled.
        // A tap and a scroll ending together therefore call onLoadMore once.
        if (!loadMoreEnable || loading || refreshing) return;
        loading = true;
        footer.setText("正在加载...");
        if (listener != null) listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With no baseline, the first move sets one, so dy is 0.
                if (lastY < 0) lastY = ev.getRawY();
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The check on header height also lets an upward drag shrink a header that is
                // already open.
                if (refreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (dy > 0 || header.getHeight() > 0)) {
                    // The header grows by half the move: a 40 px drag adds 20 px. It never goes
                    // below 0.
                    int height = Math.max(0, header.getHeight() + (int) (dy / 2));
                    header.setHeight(height);
                    header.setText(height >= triggerHeight ? "释放立即刷新" : "下拉刷新");
                    // The event is consumed only while the header shows, so the list does not
                    // scroll at the same time. At height 0 the event passes on and the list
                    // scrolls.
                    if (height > 0) return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (refreshEnable && !refreshing && header.getHeight() > 0) {
                    // With a 180 px trigger, a 190 px header starts a refresh and is set to
                    // exactly 180 px. Anything shorter collapses to 0.
                    if (header.getHeight() >= triggerHeight) startRefresh();
                    else header.setHeight(0);
                }
                break;
        }
        // Up and cancel events always reach ListView as well, so its own touch handling can end
        // normally.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The adapter count includes headers and footers, so count − 1 is the footer's position.
        // The second check needs at least one data row: with one header and one footer, the count
        // must exceed 2.
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null && getLastVisiblePosition() >= getAdapter().getCount() - 1
                && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
        // The caller's listener runs after the load-more check, for every state change.
        if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
