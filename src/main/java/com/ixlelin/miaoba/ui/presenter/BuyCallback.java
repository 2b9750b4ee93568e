/*
 * Interprets the reply to a buy order placed through DetailPresenter. Status "0" calls b_2.H with
 * "userBuy" and shows a success toast. Any other reply whose message mentions recharge opens a
 * dialog wired to RechargeConfirmListener and CancelClickListener. Status "7" and the remaining
 * errors reset the stored "2hour" value to 0. onFinish hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.c.a.b_2;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class BuyCallback extends HttpCallback<SetSinaModel> {
    final DetailPresenter presenter;
    final String tradeCode;

    BuyCallback(DetailPresenter presenter, String tradeCode) {
        this.presenter = presenter;
        this.tradeCode = tradeCode;
    }
    @Override
    public void onSuccess(SetSinaModel setSinaModel) {
        onBuyResult(setSinaModel);
    }
    public void onBuyResult(SetSinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            b_2.H(presenter.mContext, "userBuy");
            ToastUtils.showShort(presenter.mContext, "委托成功");
            // A null or empty trade code skips the store; otherwise OBJECT.result must be a
            // decimal long, since Long.parseLong throws on anything else.
            if (tradeCode != null && !"".equals(tradeCode)) {
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(model.getOBJECT().getResult()));
            }
        } else if (model.getMSG().contains("充值")) {
            CustomDialog.Builder builder = new CustomDialog.Builder(presenter.mContext);
            builder.setMessage("您当前余额不足,请充值");
            builder.setRelationShip(false);
            builder.setPositiveButton("确定",
                    new RechargeConfirmListener(this));
            builder.setNegativeButton("取消",
                    new CancelClickListener(this));
            builder.create().show();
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
