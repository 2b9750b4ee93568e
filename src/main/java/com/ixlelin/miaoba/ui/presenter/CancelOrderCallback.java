/*
 * Handles the cancel-order reply for one list row. On STATUS "0" it toasts success, removes the
 * row at the stored position from the view's item list and refreshes the adapter. Otherwise it
 * toasts the server's MSG.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.DelegateView;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelOrderCallback extends HttpCallback<BaseModel> {
    final OrderListPresenter presenter;
    final int position;

    CancelOrderCallback(OrderListPresenter orderListPresenter, int position) {
        this.presenter = orderListPresenter;
        // position is the index given to OrderListPresenter.cancelOrder, and removal is by index,
        // so it must still point at the same row when the reply arrives.
        this.position = position;
    }

    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "撤单成功");
            this.presenter.getView().getItems().remove(this.position);
            this.presenter.getView().getAdapter().notifyDataSetChanged();
            // Removing the last row, with size going from 1 to 0, switches the status view to its
            // empty state.
            if (this.presenter.getView().getItems().size() == 0) {
                this.presenter.getView().getStatusView().showEmpty();
                return;
            }
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, baseModel.getMSG());
    }

    public void onFailure(int i, String str) {
        // A transport failure only shows a fixed "network busy, try again later" toast and leaves
        // the list untouched.
        ToastUtils.showShort(this.presenter.mContext, "网络拥堵,请稍后重试");
    }

    public void onFinish() {
    }
}
