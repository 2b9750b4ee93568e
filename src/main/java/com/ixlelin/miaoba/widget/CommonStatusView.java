/*
 * Shows either its own children from the layout or one generated notice over the whole area, never
 * both. Each show method goes through show(), which drops any earlier notice and hides or reveals
 * every other child. For a state other than content, show() then builds a centred box with an
 * optional spinner and a grey label. Taps on a retry notice go to whatever listener is set at tap
 * time.
 */
package com.ixlelin.miaoba.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Wraps a screen's content (its children in the layout) and shows one state at a time: the
 * content, or a loading, empty, error or no-network notice. The empty, error and no-network
 * notices call the retry listener when tapped (the watch list's empty notice leads to login or search).
 */
public class CommonStatusView extends RelativeLayout {

    /**
     * These codes only choose what show() builds; the current state is not stored.
     */
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_EMPTY = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_NO_NETWORK = 4;

    /**
     * Holds the notice currently added as a child, or null while the content is shown.
     */
    private View statusView;
    private View.OnClickListener retryListener;

    public CommonStatusView(Context context) {
        this(context, null);
    }

    public CommonStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showContent() {
        show(STATUS_CONTENT, null, false);
    }

    public void showLoading() {
        show(STATUS_LOADING, "加载中...", false);
    }

    public void showEmpty() {
        show(STATUS_EMPTY, "暂无数据", true);
    }

    public void showError() {
        show(STATUS_ERROR, "加载失败，点击重试", true);
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK, "网络异常，点击重试", true);
    }

    private void show(int newStatus, String text, boolean retry) {
        // Removing the old notice first keeps it out of the child loop below and prevents two
        // notices from stacking.
        if (statusView != null) {
            removeView(statusView);
            statusView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Hidden children are set to GONE, so they take no space behind the notice.
            getChildAt(i).setVisibility(newStatus == STATUS_CONTENT ? VISIBLE : GONE);
        }
        if (newStatus == STATUS_CONTENT) return;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        if (newStatus == STATUS_LOADING) {
            box.addView(new ProgressBar(getContext()));
        }
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.GRAY);
        label.setGravity(Gravity.CENTER);
        box.addView(label);
        if (retry) {
            // The listener is looked up at tap time, not when the box is built, so calling
            // setOnRetryClickListener after showError still takes effect.
            box.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) retryListener.onClick(v);
                }
            });
        }
        statusView = box;
        // MATCH_PARENT makes the box fill the layout, so the whole area is the retry tap target.
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
