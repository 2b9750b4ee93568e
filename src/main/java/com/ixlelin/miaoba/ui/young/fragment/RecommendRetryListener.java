/*
 * Retry handler for the recommend page's StateView, which returns the view to its loading state
 * and asks the RecommendFragment to request its videos again.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

/**
 * Desction:推荐页重试
 */
class RecommendRetryListener implements StateView.OnRetryClickListener {

    final RecommendFragment fragment;

    RecommendRetryListener(RecommendFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.stateView.showLoading();
        fragment.requestVideos();
    }
}
