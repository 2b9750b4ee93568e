/*
 * Applies a news list response to DetailNewsFragment. loadType chooses between replacing the rows,
 * for "1", and appending them, for any other value. Success is a STATUS of "0"; any other status
 * only toasts MSG and leaves the state view as it is, while transport failures show retry.
 * onFinish always ends the SpringView gesture when springView exists.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Callback for the news list request
 */
class NewsDataCallback extends HttpCallback {
    final DetailNewsFragment newsFragment;
    /**
     * Fixed at construction; only the value "1" is treated specially, as a first load that
     * replaces the rows.
     */
    final String loadType;

    NewsDataCallback(DetailNewsFragment newsFragment, String loadType) {
        this.newsFragment = newsFragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object object) {
        showNewsList((MainInformationModel) object);
    }

    public void showNewsList(MainInformationModel object) {
        if ("0".equals(object.getSTATUS())) {
            // An empty first page shows the empty view; an empty later page keeps the rows.
            if(object.getLIST().size()>0){
                //回调数据不为空
                newsFragment.stateView.showContent();
                if ("1".equals(loadType)) {
                    newsFragment.mDatas.clear();
                    newsFragment.mDatas.addAll((object.getLIST()));
                } else {
                    // Appending keeps earlier pages, so a second page of 10 rows after a first
                    // page of 10 gives 20 rows.
                    newsFragment.mDatas.addAll((object.getLIST()));
                }
                newsFragment.newsAdapter.notifyDataSetChanged();
            }else if ("1".equals(loadType)) {
                newsFragment.stateView.showEmpty();
            }

        } else {
            ToastUtils.showShort(newsFragment.getActivity(), object.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        newsFragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (newsFragment.springView != null) {
            newsFragment.springView.onFinishFreshAndLoad();
        }
    }
}
