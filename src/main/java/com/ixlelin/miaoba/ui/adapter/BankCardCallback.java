package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BankCardModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Handles the bank card response, reaching the adapter through the delete listener that created
 * it.
 */
class BankCardCallback extends HttpCallback {
    final BankCardDeleteListener parentHolder;

    BankCardCallback(BankCardDeleteListener bankCardAdapter) {
        parentHolder = bankCardAdapter;
    }


    @Override
    public void onSuccess(Object paramObject) {
        handleBankCards((BankCardModel) paramObject);
    }

    public void handleBankCards(BankCardModel paramBankCardModel) {
        // A non-empty list marks the selection image, replaces the adapter's cards and shows a
        // success toast. An empty list shows the server's MSG instead.
        if (paramBankCardModel.getLIST().size() > 0) {
            parentHolder.adapter.holder.selectImageView.setBackgroundDrawable(parentHolder
                    .adapter.context.getResources().getDrawable(
                            R.mipmap.pay_click));
            parentHolder.adapter.setBankCards(paramBankCardModel
                    .getLIST());
            ToastUtils.showShort(parentHolder.adapter.context, "设置成功");
        } else {
            ToastUtils.showShort(parentHolder.adapter.context, paramBankCardModel
                    .getMSG());
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int paramInt, String paramString) {
        // Every failure shows the same generic busy-network toast, whatever the code and message.
        ToastUtils.showShort(parentHolder.adapter.context, "网络拥堵,请稍后重试");
    }
}
