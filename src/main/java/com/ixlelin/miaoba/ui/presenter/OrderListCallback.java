/*
 * Applies one page of the delegate-order list to the view, with the page string choosing the mode.
 * Page "1" replaces the items and ends a refresh; any other page appends and ends a load-more. An
 * empty later page, or a failed one, lowers the activity's pageIndex by one; failures also set an
 * error or no-network state first.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity.TodayDelegateActivity;
import com.ixlelin.miaoba.ui.comment.view.DelegateView;
import com.ixlelin.miaoba.ui.model.DelegateModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class OrderListCallback extends HttpCallback<DelegateModel> {
    final OrderListPresenter presenter;
    final String page;

    OrderListCallback(OrderListPresenter orderListPresenter, String page) {
        this.presenter = orderListPresenter;
        this.page = page;
    }

    public void onSuccess(DelegateModel delegateModel) {
        handleListResult(delegateModel);
    }

    public void handleListResult(DelegateModel delegateModel) {
        // Content is shown first, and the branches below may switch it to the empty or error
        // state.
        this.presenter.getView().getStatusView().showContent();
        if ("0".equals(delegateModel.getSTATUS())) {
            if (delegateModel.getLIST().size() > 0) {
                // Items are cleared only on page "1", so loading more keeps earlier pages; for
                // example, page "2" with 15 rows grows the list from 15 to 30.
                if ("1".equals(this.page)) {
                    this.presenter.getView().getItems().clear();
                }
                this.presenter.getView().getItems().addAll(delegateModel.getLIST());
                this.presenter.getView().getAdapter().notifyDataSetChanged();
            } else if ("1".equals(this.page)) {
                this.presenter.getView().getStatusView().showEmpty();
            } else {
                // An empty later page toasts that the end was reached and lowers pageIndex by one.
                // The view must be a TodayDelegateActivity, or the cast throws ClassCastException.
                ToastUtils.showShort(this.presenter.mContext, "到底啦~");
                ((TodayDelegateActivity) this.presenter.getView()).pageIndex--;
            }
        } else {
            this.presenter.getView().getStatusView().showError();
            ToastUtils.showShort(this.presenter.mContext, delegateModel.getMSG());
        }
    }

    public void onFailure(int i, String str) {
        // Connected gives the error state; not connected gives the no-network state.
        if (NetConnectedUtils.isConnected(this.presenter.mContext)) {
            this.presenter.getView().getStatusView().showError();
        } else {
            this.presenter.getView().getStatusView().showNoNetwork();
        }
        // Only pages after the first lower pageIndex, for example from 3 to 2; a failed page "1"
        // leaves it unchanged.
        if (!"1".equals(this.page)) {
            ((TodayDelegateActivity) this.presenter.getView()).pageIndex--;
        }
        this.presenter.handleFailure(i, str);
    }

    public void onFinish() {
        // Page "1" ends a pull-to-refresh and any other page ends a load-more, matching how items
        // were cleared or appended above.
        if ("1".equals(this.page)) {
            this.presenter.getView().getListView().stopRefresh();
        } else {
            this.presenter.getView().getListView().stopLoadMore();
        }
    }
}
