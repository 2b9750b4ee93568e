package com.ixlelin.miaoba.ui.young.widget.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A state layer put over a content area: loading, empty or retry, or hidden while the content
 * shows. A tap on the retry state reports to the OnRetryClickListener.
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private final ProgressBar loadingView;
    private final TextView emptyView;
    private final TextView retryView;
    private OnRetryClickListener retryClickListener;

    public StateView(Context context) {
        super(context);
        setClickable(true);
        setBackgroundColor(0xFFFFFFFF);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = stateText(context, "暂无数据");
        retryView = stateText(context, "加载失败，点击重试");
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryClickListener != null) {
                    retryClickListener.onRetryClick();
                }
            }
        });
        setVisibility(GONE);
    }

    private TextView stateText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Puts a new StateView into parent, filling it: first in a LinearLayout (the content moves out
     * of view while a state shows), last and on top in any other layout.
     */
    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (parent instanceof LinearLayout) {
            parent.addView(stateView, 0, params);
        } else {
            parent.addView(stateView, params);
        }
        return stateView;
    }

    /**
     * Over a fragment's or activity's root view, which must be a ViewGroup.
     */
    public static StateView inject(View view) {
        return inject((ViewGroup) view);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryClickListener = listener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showRetry() {
        show(retryView);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    private void show(View state) {
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(state == emptyView ? VISIBLE : GONE);
        retryView.setVisibility(state == retryView ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
