/*
 * Handles the reply to ConfirmOrderPresenter.buy. Status "0" confirms the order, may store the
 * reply's result under the "2hour" preference and finishes the activity 600 ms later. A message
 * mentioning recharge opens a dialog leading to MoneyManagerActivity. Status "7" resets "2hour" to
 * 0 and asks the view to refresh, and anything else resets it and shows the message.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class EntrustBuyCallback extends HttpCallback {
    final ConfirmOrderPresenter presenter;
    final String bringPrice;

    EntrustBuyCallback(ConfirmOrderPresenter presenter, String bringPrice) {
        this.presenter = presenter;
        this.bringPrice = bringPrice;
    }

    @Override
    public void onSuccess(Object object) {
        handleBuyResult((SetSinaModel) object);
    }

    public void handleBuyResult(SetSinaModel setSinaModel) {
        if ("0".equals(setSinaModel.getSTATUS())) {
            com.c.a.b_2.H(this.presenter.mContext, "userBuy");
            ToastUtils.showShort(this.presenter.mContext, "委托成功");

            // Only a non-empty bringPrice stores the result; Long.parseLong throws
            // NumberFormatException if the result is not a decimal long, e.g. "1500" is stored as
            // 1500L.
            if (bringPrice != null && !"".equals(bringPrice)) {
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(setSinaModel.getOBJECT().getResult()));
            }

            AppUtils.runOnUIDelayed(new FinishActivityTask(this), 600);
        } else if (setSinaModel.getMSG().contains("充值")) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this.presenter.mContext);

            builder.setMessage("您当前余额不足,请充值");
            builder.setRelationShip(false);

            builder.setPositiveButton("确定", new RechargeClickListener(this));
            builder.setNegativeButton("取消", new DismissClickListener(this));
            builder.create().show();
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
