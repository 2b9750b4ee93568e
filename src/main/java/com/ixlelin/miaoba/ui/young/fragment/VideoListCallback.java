/*
 * Handles one page of a video list for a VideoCommonFragment. A zero status with items appends
 * them to mDatas, which is cleared first when requestType is "1", and then refreshes the adapter.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.AllVideoModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 描述：视频列表
 */
class VideoListCallback extends HttpCallback {

    final VideoCommonFragment fragment;

    final String requestType;

    VideoListCallback(VideoCommonFragment fragment, String requestType){
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override
    public void onSuccess(Object object) {
        showVideos((AllVideoModel) object);
    }

    public void showVideos(AllVideoModel all){
        if("0".equals(all.getSTATUS())){
            // Content is shown only for a zero status; otherwise the current view stays and a
            // toast appears.
            fragment.stateView.showContent();
            if(all.getLIST().size()>0){
                if(("1").equals(requestType))
                    fragment.mDatas.clear();
                // Items are appended exactly as returned, with no de-duplication.
                fragment.mDatas.addAll(all.getLIST());
                fragment.adapter.notifyDataSetChanged();
            }else{
                // An empty later page toasts that the end was reached and steps the page back, so
                // the next load-more asks it again. An empty first page shows the empty view.
                if(!"1".equals(requestType)) {
                    ToastUtils.showShort(fragment.getContext(), "到底啦~");
                    fragment.page--;
                } else fragment.stateView.showEmpty();
            }
        }else{
            ToastUtils.showShort(fragment.getContext(),all.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        // Ends the SpringView's refresh and load-more states when the view exists.
        if(null!= fragment.springView)
            fragment.springView.onFinishFreshAndLoad();
    }
}
