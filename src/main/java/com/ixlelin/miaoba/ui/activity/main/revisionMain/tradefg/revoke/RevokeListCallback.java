/*
 * Handles one page of the revoke list for a refresh (loadType "1") or a load-more (any other
 * loadType). Results are appended to the view's items, and a refresh clears them first. A
 * load-more that brings nothing or fails decrements the fragment's pageIndex. onFinish stops
 * whichever refresh or load-more animation matches the loadType.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.RevokeFragment;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RevokeListCallback extends HttpCallback {
    final String loadType;
    final RevokePresenter presenter;

    RevokeListCallback(RevokePresenter presenter, String loadType) {
        this.loadType = loadType;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        handleRevokeList((RevokeModel)o);
    }

    public void handleRevokeList(RevokeModel revokeModel) {
        // Content is shown before STATUS is checked, so a later showEmpty or showError replaces
        // it.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(revokeModel.getSTATUS())) {
            if (revokeModel.getLIST().size() > 0) {
                // Only a refresh clears the old rows, so paging keeps them; e.g. a second page of
                // 10 rows after 10 leaves 20.
                if ("1".equals(loadType)) {
                    presenter.getView().getItems().clear();
                }
                presenter.getView().getItems().addAll(revokeModel.getLIST());
                presenter.getView().getAdapter().notifyDataSetChanged();
            }else {
                // For an empty page, a refresh shows the empty state, while paging tells the user
                // the end was reached and steps the page back, so the next load-more asks it again.
                if ("1".equals(loadType)) {
                    presenter.getView().getStatusView().showEmpty();
                }else {
                    ToastUtils.showShort(presenter.mContext,"到底啦~");
                    ((RevokeFragment) presenter.getView()).pageIndex--;
                }
            }
        }else {
            presenter.getView().getStatusView().showError();
        }
    }

    @Override
    public void onFailure(int i, String message) {
        // A failure while the device reports a connection shows the error view; without a
        // connection it shows the no-network view.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        if (!"1".equals(loadType)) {
            ((RevokeFragment) presenter.getView()).pageIndex--;
        }
        presenter.handleError(i,message);
    }

    @Override
    public void onFinish() {
        if ("1".equals(loadType)) {
            presenter.getView().getRefreshLayout().stopRefresh();
        } else {
            presenter.getView().getRefreshLayout().stopLoadMore();
        }
    }
}
