/*
 * Interprets the reply to a sell order placed through DetailPresenter. Status "0" calls b_2.H with
 * "userSell", shows a success toast and, for a non-empty trade code, stores the parsed result
 * under "2hour". Status "7" resets that value to 0 and refreshes the view, and any other status
 * resets it and shows the server message. Unlike BuyCallback, there is no recharge dialog.
 * onFinish hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.c.a.b_2;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class SellCallback extends HttpCallback<SetSinaModel> {
    final DetailPresenter presenter;
    final String tradeCode;

    SellCallback(DetailPresenter presenter, String tradeCode) {
        this.presenter = presenter;
        this.tradeCode = tradeCode;
    }
    @Override
    public void onSuccess(SetSinaModel setSinaModel) {
        onSellResult(setSinaModel);
    }
    public void onSellResult(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            b_2.H(presenter.mContext, "userSell");
            ToastUtils.showShort(presenter.mContext, "委托成功");
            if (tradeCode != null && !"".equals(tradeCode)) {
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(model.getOBJECT().getResult()));
            }
        } else if ("7".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            presenter.getView().refreshData();
        } else {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
