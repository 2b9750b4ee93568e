/*
 * Handles the reply to withdrawing an order. STATUS "0" toasts 撤单成功 and removes the row at the
 * position captured when the request was made. Any other STATUS toasts the server's MSG, and a
 * failure toasts a generic retry-later message.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class RevokeOrderCallback extends HttpCallback<BaseModel> {
    final int position;
    final RevokePresenter presenter;

    RevokeOrderCallback(RevokePresenter presenter, int position) {
        this.position = position;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel liquidateOrderModel) {
        if ("0".equals(liquidateOrderModel.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "撤单成功");
            presenter.getView().getItems().remove(position);
            // Removing the last row switches to the empty view rather than notifying the adapter.
            if (presenter.getView().getItems().size() == 0) {
                presenter.getView().getStatusView().showEmpty();
            } else {
                presenter.getView().getAdapter().notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(presenter.mContext, liquidateOrderModel.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String message) {
        ToastUtils.showShort(presenter.mContext,"网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
