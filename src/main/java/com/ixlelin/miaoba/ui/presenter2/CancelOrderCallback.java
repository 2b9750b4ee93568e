/*
 * Handles the reply to an order cancellation sent by OrderListPresenter.cancelOrder: on success it
 * removes the row at the captured list position, and every outcome shows a toast.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.information.RevokeView;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelOrderCallback extends HttpCallback<BaseModel> {
        final OrderListPresenter presenter;

        final int position;

        CancelOrderCallback(OrderListPresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }
        @Override
        public void onSuccess(BaseModel model) {
            // STATUS "0" means success; otherwise the server's MSG is shown and the list stays as
            // it was.
            if ("0".equals(model.getSTATUS())) {
                ToastUtils.showShort(presenter.mContext, "取消成功");
                presenter.getView().getItems().remove(position);
                // Removing the last row switches to the empty state instead of refreshing the
                // adapter.
                if (presenter.getView().getItems().size() == 0) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    presenter.getView().getAdapter().notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort(presenter.mContext, model.getMSG());
            }
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
        }
    }
