/*
 * Applies one page of IncomePresenter's holdings request to its view: the status view, the two
 * balances, the rows and the list's refresh or load-more spinner. start is the page number as a
 * string. "1" clears the rows before adding, and later pages append. When a later page comes back
 * empty or fails, the fragment's pageIndex steps back by one. onFinish stops the spinner that
 * matches the page kind. Each method skips all view work once the view is gone, though onFailure
 * still calls handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * One page of holdings for IncomePresenter's view: the two balances, then the rows (page "1"
 * replaces them, later pages append); the view then expands the row picked before the load.
 */
class DepositoryCallback extends HttpCallback<DepositoryModel> {
    final IncomePresenter presenter;
    /**
     * Compared as a string, so only exactly "1" counts as the first page.
     */
    final String start;
    final boolean addMore;

    DepositoryCallback(IncomePresenter presenter, String start, boolean addMore) {
        this.presenter = presenter;
        this.start = start;
        this.addMore = addMore;
    }

    @Override
    public void onSuccess(DepositoryModel model) {
        // The view may be gone by the time the answer arrives, and then nothing is updated.
        if (presenter.getView() == null) {
            return;
        }
        // Content is shown first so that an earlier error or empty state goes away. The empty case
        // below may replace it again.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getOBJECT() != null) {
                // The purse goes to the view's showError and the position price to its showNotice.
                presenter.getView().showError(model.getOBJECT().getUserPurse());
                presenter.getView().showNotice(model.getOBJECT().getPositionPrice());
            }
            // The clear runs even when the new list is empty, so an empty first page leaves no
            // rows and shows the empty state.
            if ("1".equals(start)) {
                presenter.getView().getItems().clear();
            }
            if (model.getLIST() != null && model.getLIST().size() > 0) {
                presenter.getView().getItems().addAll(model.getLIST());
                // loadMore and refreshData run only when rows arrived.
                presenter.getView().loadMore();
                presenter.getView().refreshData();
            } else if ("1".equals(start)) {
                presenter.getView().getStatusView().showEmpty();
            } else {
                // An empty later page toasts, and the line below needs the view to be a
                // DepositoryFragment so it can step pageIndex back. For example, 3 becomes 2.
                ToastUtils.showShort(presenter.mContext, "到底啦~");
                ((DepositoryFragment) presenter.getView()).pageIndex--;
            }
            // The adapter is notified in every "0" case, so a cleared list redraws as empty.
            presenter.getView().getAdapter().notifyDataSetChanged();
        } else {
            // The error state appears only when no rows are held, so rows already loaded stay
            // visible behind the toast.
            if (presenter.getView().getItems().size() == 0) {
                presenter.getView().getStatusView().showError();
            }
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.getView() != null) {
            // A connected device means the server failed, so the error state shows. Otherwise the
            // no-network state shows.
            if (NetConnectedUtils.isConnected(presenter.mContext)) {
                presenter.getView().getStatusView().showError();
            } else {
                presenter.getView().getStatusView().showNoNetwork();
            }
            // Page "1" keeps its index, and any later page steps back by one.
            if (!"1".equals(start)) {
                ((DepositoryFragment) presenter.getView()).pageIndex--;
            }
        }
        // This runs even when the view is gone.
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        if (presenter.getView() == null) {
            return;
        }
        // The spinner stopped matches the gesture that started the load: refresh for page "1",
        // load-more for any other page.
        if ("1".equals(start)) {
            presenter.getView().getListView().stopRefresh();
        } else {
            presenter.getView().getListView().stopLoadMore();
        }
    }
}
