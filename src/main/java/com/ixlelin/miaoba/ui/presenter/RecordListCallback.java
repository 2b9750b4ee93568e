/*
 * Handles one page of a list reply for RecordListPresenter: fills or clears the view's items,
 * switches the status view between content, empty, error and no-network, and stops the pull
 * indicator that started the load. A page of "1" means a refresh; any other value means a
 * load-more.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity.TodayHaveActivity;
import com.ixlelin.miaoba.ui.comment.view.HaveDelegateView;
import com.ixlelin.miaoba.ui.model.HaveDelegateModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RecordListCallback extends HttpCallback<HaveDelegateModel> {
    final RecordListPresenter presenter;
    final String page;

    RecordListCallback(RecordListPresenter recordListPresenter, String page) {
        this.presenter = recordListPresenter;
        this.page = page;
    }

    public void onSuccess(HaveDelegateModel haveDelegateModel) {
        handleListResult(haveDelegateModel);
    }

    public void handleListResult(HaveDelegateModel haveDelegateModel) {
        // Every reply shows content first; the empty or error view below replaces it where needed.
        this.presenter.getView().getStatusView().showContent();
        if ("0".equals(haveDelegateModel.getSTATUS())) {
            if (haveDelegateModel.getLIST().size() > 0) {
                // A refresh replaces the rows while other pages append, so clearing here is what
                // keeps page 1 from duplicating old rows.
                if ("1".equals(this.page)) {
                    this.presenter.getView().getItems().clear();
                }
                this.presenter.getView().getItems().addAll(haveDelegateModel.getLIST());
                this.presenter.getView().getAdapter().notifyDataSetChanged();
            } else if ("1".equals(this.page)) {
                this.presenter.getView().getStatusView().showEmpty();
            } else {
                // An empty later page keeps the existing rows and lowers pageIndex by one; the
                // view must be a TodayHaveActivity or the cast throws.
                ToastUtils.showShort(this.presenter.mContext, "到底啦~");
                ((TodayHaveActivity) this.presenter.getView()).pageIndex--;
            }
        } else {
            this.presenter.getView().getStatusView().showError();
            ToastUtils.showShort(this.presenter.mContext, haveDelegateModel.getMSG());
        }
    }

    public void onFailure(int i, String str) {
        if (NetConnectedUtils.isConnected(this.presenter.mContext)) {
            this.presenter.getView().getStatusView().showError();
        } else {
            this.presenter.getView().getStatusView().showNoNetwork();
        }
        // The same pageIndex rollback as for an empty page, skipped for page 1.
        if (!"1".equals(this.page)) {
            ((TodayHaveActivity) this.presenter.getView()).pageIndex--;
        }
        this.presenter.handleFailure(i, str);
    }

    public void onFinish() {
        // Stops the indicator that matches how the load started: refresh for page "1", load-more
        // otherwise.
        if ("1".equals(this.page)) {
            this.presenter.getView().getListView().stopRefresh();
        } else {
            this.presenter.getView().getListView().stopLoadMore();
        }
    }
}
