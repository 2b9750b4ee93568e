/*
 * Reports the result of the topPosition request sent by IncomePresenter.loadItemDetail: a success
 * toast on status "0", otherwise the server's message. Network failures show nothing.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class PinCallback extends HttpCallback<BaseModel> {
    final IncomePresenter owner;

    PinCallback(IncomePresenter incomeActivityPresenter) {
        super();
        this.owner = incomeActivityPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(owner.mContext, "置顶成功");
        }
        else {
            ToastUtils.showShort(owner.mContext, model.getMSG());
        }
    }
}
