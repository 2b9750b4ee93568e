/*
 * Records the recommend list's scroll state on the RecommendFragment and passes scroll events on
 * to its videoList, which it reaches through the RecommendVideoCallback that installed it.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * 描述：推荐滑动监听
 */
class RecommendScrollListener extends RecyclerView.OnScrollListener {

    final RecommendVideoCallback outer;

    RecommendScrollListener(RecommendVideoCallback outer){
        this.outer = outer;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The state is stored first so that onScrolled forwards the latest value.
        outer.fragment.mScrollState = newState;
        // uH is called only once scrolling stops and the adapter holds items.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && outer.fragment.adapter.getItemCount() > 0) {
            outer.fragment.videoList.uH();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        outer.fragment.videoList.eA(outer.fragment.mScrollState);
    }
}
