/*
 * Decides, from the account balance the server returns, whether OrderPayActivity can pay for the
 * order directly or must recharge first. checkBalance computes a fee from price times timeSeconds
 * and a rate, then subtracts the order cost and the fee from WithDrawMoney. It then rewires
 * buyConfim to BuyConfirmClickListener or RechargeClickListener and stores any shortfall in
 * totalValue. A non-"0" STATUS leaves the button untouched.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class FeeCalculationCallback extends HttpCallback<MoneyManagerModel> {

    final OrderPayActivity activity;

    FeeCalculationCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MoneyManagerModel moneyManagerModel) {
        checkBalance(moneyManagerModel);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void checkBalance(MoneyManagerModel moneyManagerModel) {
        float fee = 0.01f;
        if ("0".equals(moneyManagerModel.getSTATUS())) {
            // With no user fee rate, the default rate 0.003 applies with a floor of 0.01: price 10
            // and timeSeconds 2 give a fee of 0.06, while price 1 and timeSeconds 1 give 0.003,
            // which is raised to 0.01.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() == null || "".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                if (Float.parseFloat(activity.price) * Float.parseFloat(activity.timeSeconds) * 0.003f <= 0.01f) {
                    fee = 0.01f;
                } else {
                    fee = Float.parseFloat(activity.price) * Float.parseFloat(activity.timeSeconds) * 0.003f;
                }
            } else {
                activity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                // A parsed rate of zero or below means no fee at all, not the 0.01 minimum.
                if (activity.mRate > 0) {
                    if (Float.parseFloat(activity.price) * Float.parseFloat(activity.timeSeconds) * activity.mRate <= 0.01f) {
                        fee = 0.01f;
                    } else {
                        fee = Float.parseFloat(activity.price) * Float.parseFloat(activity.timeSeconds) * activity.mRate;
                    }
                } else {
                    fee = 0;
                }
            }

        /*
         *余额和当前订单相减
		 */
            BigDecimal bigDecimal = new BigDecimal(Float.parseFloat(moneyManagerModel.getOBJECT().getWithDrawMoney()) - Float.parseFloat(activity.price) * Float.parseFloat(activity.timeSeconds) - fee).setScale(2, BigDecimal.ROUND_HALF_UP);
            // The value is rounded half-up to two decimals; for example, balance 5, price 10,
            // timeSeconds 1 and fee 0.03 give -5.03, so 5.03 becomes the amount to recharge.
            float f3 = bigDecimal.floatValue();

            if (f3 >= 0) {
                activity.totalValue = 0.0f;
                activity.nessyRecharge.setVisibility(View.GONE);
                activity.buyConfim.setText("确认");
                activity.buyConfim.setOnClickListener(new BuyConfirmClickListener(this));
            } else {
                activity.nessyRecharge.setVisibility(View.VISIBLE);
                activity.totalValue = Math.abs(f3);//需要充值的金额
                activity.buyConfim.setText("立即充值");
                activity.buyConfim.setOnClickListener(new RechargeClickListener(this));
            }
        }
    }
}
