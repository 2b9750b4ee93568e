/*
 * Handles the wallet-balance response for the main order pay screen. On status "0" it compares the
 * user's purse with the activity's totalPrice string, then writes payState, balanceAmount, the pay
 * button label and the shortfall hint back into the activity. totalPrice must already hold a
 * parseable number when the response arrives.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class MainOrderPayBalanceCallback extends HttpCallback {
  final MainOrderPayActivity activity;

  MainOrderPayBalanceCallback(MainOrderPayActivity activity) {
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
            // Both amounts are parsed as float and equality counts as enough, so a purse of 20
            // against a total of 20 gives the "pay now" label.
            if (Float.parseFloat(moneyManagerModel.getOBJECT().getUserPurse()) >= Float.parseFloat(activity.totalPrice)) {
                activity.payState = 0;
                activity.balanceAmount = 0;
                activity.buyConfim.setText("立即支付");
                activity.noEnought.setVisibility(View.INVISIBLE);
            } else {
                activity.payState = 1;
                // The shortfall is rounded half-up to two places. For example, a total of 30 and a
                // purse of 12.5 give 17.5, which is paired with the top-up label and the visible
                // hint.
                activity.balanceAmount = new BigDecimal(Float.parseFloat(activity.totalPrice) - Float.parseFloat(moneyManagerModel.getOBJECT().getUserPurse())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                activity.buyConfim.setText("立即充值");
                activity.noEnought.setVisibility(View.VISIBLE);
            }
        }
    }
}
