/*
 * Applies a list response to a RecommentFragment by the same rules as NewsResponseCallback. For
 * example, a loadMode of "1" with five items leaves mDatas holding exactly those five, while
 * another mode appends them after the current items. A STATUS other than "0" shows the error state
 * and toasts MSG. A failed request shows the error view or the no-network view, depending on
 * connectivity.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.NewsModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RecommendResponseCallback extends HttpCallback {
    final RecommentFragment recommendFragment;
    final String loadMode;

    RecommendResponseCallback(RecommentFragment this$0, String loadMode) {
        recommendFragment = this$0;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(Object model) {
        handleRecommendModel((NewsModel) model);
    }

    public void handleRecommendModel(NewsModel newsModel) {
        recommendFragment.commonstatusview.showContent();
        if ("0".equals(newsModel.getSTATUS())) {
            // An empty list on the first page shows the empty state; on later pages it only shows
            // a toast.
            if (newsModel.getLIST().size() > 0) {
                // "1" is the first page: replace instead of append
                if ("1".equals(loadMode)) {
                    recommendFragment.mDatas.clear();
                }
                recommendFragment.mDatas.addAll(newsModel.getLIST());
                recommendFragment.adapter.notifyDataSetChanged();
            } else {
                if ("1".equals(loadMode)) {
                    recommendFragment.commonstatusview.showEmpty();
                } else {
                    ToastUtils.showShort(recommendFragment.getActivity(), "到底啦~");
                }
            }
        } else {
            recommendFragment.commonstatusview.showError();
            ToastUtils.showShort(recommendFragment.getActivity(), newsModel.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String error_msg) {
        if (NetConnectedUtils.isConnected(recommendFragment.getActivity())) {
            recommendFragment.commonstatusview.showError();
        } else {
            recommendFragment.commonstatusview.showNoNetwork();
        }
    }

    @Override
    public void onFinish() {

    }
}
