/*
 * Applies a news list response to a NewsFragment. A STATUS of "0" with items fills mDatas and
 * refreshes the adapter; an empty list shows the empty state or a toast; any other status shows
 * the error state with the server's MSG. The loadMode given at construction decides whether the
 * items replace the list or extend it.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.NewsModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class NewsResponseCallback extends HttpCallback {
    final NewsFragment newsFragment;
    final String loadMode;

    NewsResponseCallback(NewsFragment this$0, String loadMode) {
        newsFragment = this$0;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(Object model) {
        handleNewsModel((NewsModel) model);
    }

    public void handleNewsModel(NewsModel newsModel) {
        // The content state is shown first, so each branch below starts from it before switching
        // to the empty or error state.
        newsFragment.commonstatusview.showContent();
        if ("0".equals(newsModel.getSTATUS())) {
            if (newsModel.getLIST().size() > 0) {
                // "1" is the first page: replace instead of append
                if ("1".equals(loadMode)) {
                    newsFragment.mDatas.clear();
                }
                newsFragment.mDatas.addAll(newsModel.getLIST());
                newsFragment.adapter.notifyDataSetChanged();
            } else {
                // An empty first page means there is nothing to list, while an empty later page
                // only marks the end, so that case just shows a toast.
                if ("1".equals(loadMode)) {
                    newsFragment.commonstatusview.showEmpty();
                } else {
                    ToastUtils.showShort(newsFragment.getActivity(), "到底啦~");
                }
            }
        } else {
            newsFragment.commonstatusview.showError();
            ToastUtils.showShort(newsFragment.getActivity(), newsModel.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String error_msg) {
        // On a request failure, the connectivity check chooses between the generic error view and
        // the no-network view; statusCode and error_msg are not used.
        if (NetConnectedUtils.isConnected(newsFragment.getActivity())) {
            newsFragment.commonstatusview.showError();
        } else {
            newsFragment.commonstatusview.showNoNetwork();
        }
    }

    @Override
    public void onFinish() {

    }
}
