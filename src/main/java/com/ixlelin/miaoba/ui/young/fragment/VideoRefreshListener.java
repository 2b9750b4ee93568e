package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

/**
 * 描述：刷新与加载更多
 */
class VideoRefreshListener implements SpringView.OnFreshListener {

    final VideoCommonFragment fragment;

    VideoRefreshListener(VideoCommonFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, which is passed on as the string "1".
        fragment.page=1;
        fragment.sendRequest(String.valueOf(fragment.page));
    }

    @Override
    public void onLoadmore() {
        // The page number is advanced before the request; an empty page steps it back in
        // VideoListCallback.
        fragment.page+=1;
        fragment.sendRequest(String.valueOf(fragment.page));
    }
}
