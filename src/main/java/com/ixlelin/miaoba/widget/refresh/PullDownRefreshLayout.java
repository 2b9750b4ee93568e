package com.ixlelin.miaoba.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlelin.miaoba.widget.PullToRefreshLayout;

/**
 * Pull-to-refresh holder of the chat and news grids; it works as {@link PullToRefreshLayout} and
 * reports to its own listener type.
 */
public class PullDownRefreshLayout extends PullToRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh(PullDownRefreshLayout layout);

        void onLoadMore(PullDownRefreshLayout layout);
    }

    private OnRefreshListener listener;

    public PullDownRefreshLayout(Context context) {
        super(context);
    }

    public PullDownRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    protected void notifyRefresh() {
        if (listener != null) listener.onRefresh(this);
    }

    @Override
    protected void notifyLoadMore() {
        if (listener != null) listener.onLoadMore(this);
    }
}
