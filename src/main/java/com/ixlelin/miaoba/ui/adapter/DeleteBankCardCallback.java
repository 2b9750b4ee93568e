/*
 * Handles the reply to deleting one account from BankCardAdapter, and reaches the adapter's list
 * and context through the DeleteLayoutClickListener that created it.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * On STATUS "0" the deleted account leaves the list; otherwise the server's message shows.
 */
class DeleteBankCardCallback extends HttpCallback<BaseModel> {
    final DeleteLayoutClickListener listener;
    private final Object card;

    DeleteBankCardCallback(DeleteLayoutClickListener listener) {
        this.listener = listener;
        // The account object is taken when the request is made, so remove(card) drops that object
        // even if positions shift before the reply.
        this.card = listener.adapter.bankCards.get(listener.position);
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            listener.adapter.bankCards.remove(card);
            listener.adapter.notifyDataSetChanged();
            ToastUtils.showShort(listener.adapter.context, "删除成功");
        } else {
            ToastUtils.showShort(listener.adapter.context, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The error code and message are not shown; every failure gives the same toast.
        ToastUtils.showShort(listener.adapter.context, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
