/*
 * On a status "0" balance response, stores the user's withdrawable money in the activity's
 * displayText, where PreOrderPayAmountWatcher later reads it. It then checks whether that money
 * covers totalPrice times timeCount and sets payState, balanceAmount, the button label and the
 * shortfall hint to match. totalPrice and timeCount must already hold numbers when the response
 * arrives.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class PreOrderPayBalanceCallback extends HttpCallback {
  final PreOrderPayActivity activity;

  PreOrderPayBalanceCallback(PreOrderPayActivity activity) {
    this.activity=activity;
  }

    @Override
    public void onSuccess(Object t) {
        MoneyManagerModel moneyManagerModel = (MoneyManagerModel) t;
        handleBalance(moneyManagerModel);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
    }

    /**
     * 获取余额
     */
    public void handleBalance(MoneyManagerModel moneyManagerModel) {
        if ("0".equals(moneyManagerModel.getSTATUS())) {
            activity.displayText = moneyManagerModel.getOBJECT().getWithDrawMoney();
            // A withdrawable sum of 100, a price of 3 and a count of 20 leave 40, giving payState
            // 0. A result of exactly zero also counts as enough.
            float balance = new BigDecimal(Float.parseFloat(activity.displayText) - Float.parseFloat(activity.totalPrice) * Float.parseFloat(activity.timeCount)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            //计算余额
            if (balance >= 0.0) {
                activity.payState = 0;
                activity.balanceAmount = 0;
                activity.buyConfim.setText("立即支付");
                activity.noEnought.setVisibility(View.INVISIBLE);
            } else {
                activity.payState = 1;
                // The negative remainder is stored as a positive shortfall, so -25 becomes 25.
                activity.balanceAmount = Math.abs(balance);
                activity.buyConfim.setText("立即充值");
                activity.noEnought.setVisibility(View.VISIBLE);
            }
        }
    }
}
