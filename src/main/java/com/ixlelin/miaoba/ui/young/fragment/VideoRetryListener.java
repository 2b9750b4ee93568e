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
        // This resets paging to the first page. The method itself sends no request.
        fragment.page=1;
    }
}
