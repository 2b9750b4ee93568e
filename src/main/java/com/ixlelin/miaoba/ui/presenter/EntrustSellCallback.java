/*
 * Handles the reply to ConfirmOrderPresenter.sell with the same rules as EntrustBuyCallback but
 * without the recharge dialog. Status "0" confirms the order, may store the result under "2hour"
 * and finishes the activity after 400 ms. Status "7" resets "2hour" to 0 and refreshes the view,
 * and other statuses reset it and show the message.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class EntrustSellCallback extends HttpCallback {
    final ConfirmOrderPresenter presenter;
    final String bringPrice;

    EntrustSellCallback(ConfirmOrderPresenter presenter, String bringPrice) {
        this.presenter = presenter;
        this.bringPrice = bringPrice;
    }

    @Override
    public void onSuccess(Object object) {
        handleSellResult((SetSinaModel) object);
    }

    public void handleSellResult(SetSinaModel setSinaModel) {
        if ("0".equals(setSinaModel.getSTATUS())) {
            com.c.a.b_2.H(this.presenter.mContext, "userSell");
            ToastUtils.showShort(this.presenter.mContext, "委托成功");

            // Example: a null or "" bringPrice skips the store; a non-empty bringPrice with result
            // "300" stores 300L, and a non-numeric result throws NumberFormatException.
            if (bringPrice != null && !"".equals(bringPrice)) {
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(setSinaModel.getOBJECT().getResult()));
            }

            AppUtils.runOnUIDelayed(new FinishSellTask(this), 400);
        } else if ("7".equals(setSinaModel.getSTATUS())) {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            this.presenter.getView().refreshData();
        } else {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            ToastUtils.showShort(this.presenter.mContext, setSinaModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        this.presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        this.presenter.getActivity().hideLoading();
    }
}
