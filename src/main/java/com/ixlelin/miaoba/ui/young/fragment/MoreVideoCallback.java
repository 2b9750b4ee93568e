/*
 * Receives the video-list reply for MoreFragment and shows it through the fragment's mDatas,
 * adapter and state view. onSuccess passes the cast model to showVideoList, a failure shows retry,
 * and onFinish stops the SpringView animation if that view exists.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.MoreVideoModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class MoreVideoCallback extends HttpCallback {
    final MoreFragment fragment;

    MoreVideoCallback(MoreFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(Object model) {
        showVideoList((MoreVideoModel)model);
    }

    @Override
    public void onFailure(int i, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (fragment.springView != null) {
            fragment.springView.onFinishFreshAndLoad();
        }
    }

    public void showVideoList(MoreVideoModel model){
        // A non-empty reply replaces all rows; an empty list shows the empty view, and a STATUS
        // other than "0" shows retry plus the server message.
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size()>0) {
                fragment.stateView.showContent();
                fragment.mDatas.clear();
                fragment.mDatas.addAll(model.getLIST());
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.stateView.showEmpty();
            }
        } else {
            fragment.stateView.showRetry();
            ToastUtils.showShort(fragment.getContext(),model.getMSG());
        }
    }
}
