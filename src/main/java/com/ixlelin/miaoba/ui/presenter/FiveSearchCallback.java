/*
 * Handles the result of SearchPresenter.searchIssuerOne, the search sent with "5" as its second
 * argument. A success with rows goes to the view's showSearchResult, and an empty list toasts that
 * no issuer matched. A failing STATUS toasts the server message, and a request failure goes to
 * presenter.handleError.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.SearchView;
import com.ixlelin.miaoba.ui.model.SerachModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class FiveSearchCallback extends HttpCallback<SerachModel> {
        final SearchPresenter presenter;

        FiveSearchCallback(SearchPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(SerachModel model){
            // Leaves the loading state before the result is checked, so each branch below ends on
            // the content view.
            presenter.getView().getStatusView().showContent();
            // STATUS "0" is success; an empty LIST on success gives a no-match toast rather than
            // an error.
            if ("0".equals(model.getSTATUS())) {
                // 有数据
                if (model.getLIST().size() > 0) {
                    presenter.getView().showSearchResult(model);
                } else {// 无数据
                    ToastUtils.showShort(presenter.mContext, "无匹配的发行人");
                }
            } else {
                ToastUtils.showShort(presenter.mContext, model.getMSG());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // This callback leaves error handling and any status change to the presenter.
            presenter.handleError(errorCode, errorMsg);
        }

        @Override
        public void onFinish() {
            // Puts the status view back to content; onFailure itself does not change it.
            presenter.getView().getStatusView().showContent();
        }
    }
