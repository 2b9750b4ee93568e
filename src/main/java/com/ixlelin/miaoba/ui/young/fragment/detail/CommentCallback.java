/*
 * Handles the reply to a comment page request from DetailCommentFragment by writing the rows into
 * the fragment's shared mDatas list and switching its state view. The loadType set at construction
 * picks the merge: "1" replaces the list and any other value appends, so refresh and load-more use
 * the same class. A non-"0" status shows the retry state and the server message. onFinish stops
 * the pull-to-refresh animation whether the request succeeded or failed.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.NewsModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CommentCallback extends HttpCallback {
    final String loadType;
    final DetailCommentFragment fragment;

    CommentCallback(DetailCommentFragment fragment, String loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object result) {
        NewsModel newsModel = (NewsModel) result;
        bindComments(newsModel);
    }

    public void bindComments(NewsModel newsModel) {
        if ("0".equals(newsModel.getSTATUS())) {
            // An empty first page shows the empty state; an empty later page keeps the rows.
            if (newsModel.getLIST().size() > 0) {
                fragment.stateView.showContent();
                // Replacing only for page one lets a refresh drop old rows, while later pages add
                // to the rows already shown.
                if ("1".equals(loadType)) {
                    fragment.mDatas.clear();
                    fragment.mDatas.addAll(newsModel.getLIST());
                } else {
                    fragment.mDatas.addAll(newsModel.getLIST());
                }
                // The adapter reads mDatas directly, so it must be told after either kind of
                // change.
                fragment.notifyAdapter.notifyDataSetChanged();
            } else if ("1".equals(loadType)) {
                fragment.stateView.showEmpty();
            }
        } else {
            fragment.stateView.showRetry();
            ToastUtils.showShort(fragment.getActivity(), newsModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (fragment.springView != null) {
            fragment.springView.onFinishFreshAndLoad();
        }
    }
}
