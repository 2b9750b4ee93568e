/*
 * Receives the result of a bank-card request for a BankCardDeleteListener and updates that
 * listener's adapter. A non-empty card list replaces the adapter's cards and sets its holder's
 * select image to the pay_click icon. An empty list shows the server message instead, and a failed
 * request shows a fixed network-busy toast.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BankCardModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class BankCardCallback extends HttpCallback {
    final BankCardDeleteListener parentHolder;

    BankCardCallback(BankCardDeleteListener deleteListener) {
        parentHolder = deleteListener;
    }


    @Override
    public void onSuccess(Object response) {
        // The response must be a BankCardModel; any other type throws ClassCastException here.
        handleBankCards((BankCardModel) response);
    }

    public void handleBankCards(BankCardModel model) {
        if (model.getLIST().size() > 0) {
            parentHolder.adapter.holder.selectImageView.setBackgroundDrawable(parentHolder
                    .adapter.context.getResources().getDrawable(
                            R.mipmap.pay_click));
            parentHolder.adapter.setBankCards(model
                    .getLIST());
            ToastUtils.showShort(parentHolder.adapter.context, "设置成功");
        } else {
            ToastUtils.showShort(parentHolder.adapter.context, model
                    .getMSG());
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(parentHolder.adapter.context, "网络拥堵,请稍后重试");
    }
}
