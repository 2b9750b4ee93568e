/*
 * Handles the server reply to cancelling one order. A STATUS of "0" toasts 取消成功 and removes the
 * row at the stored position from the view's list. Any other STATUS toasts the server's MSG, and a
 * failure shows a generic "network busy, retry later" toast.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelOrderCallback extends HttpCallback<BaseModel> {
    final RevokePresenter presenter;
    final int position;

    CancelOrderCallback(RevokePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseModel cancelModel) {
        if ("0".equals(cancelModel.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "取消成功");
            presenter.getView().getItems().remove(position);
            // Removing the last row switches to the status view's empty state instead of notifying
            // the adapter.
            if (presenter.getView().getItems().size() == 0) {
                presenter.getView().getStatusView().showEmpty();
            } else {
                presenter.getView().getAdapter().notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort(presenter.mContext, cancelModel.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String message) {
        ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
