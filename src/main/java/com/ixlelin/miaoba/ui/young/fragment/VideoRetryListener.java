/*
 * Retry handler for a VideoCommonFragment's StateView, which shows the loading state and requests
 * the first page again.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

/**
 * 描述：重试
 */
class VideoRetryListener implements StateView.OnRetryClickListener {

    final VideoCommonFragment fragment;

    VideoRetryListener(VideoCommonFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.stateView.showLoading();
        // Retry starts again from the first page.
        fragment.page=1;
        // The page number is sent as a string, here "1".
        fragment.sendRequest(String.valueOf(fragment.page));
    }
}
