/*
 * Receives the user's withdrawable balance and decides what the pay screen's main button does.
 * With status "0" it subtracts the order amount. A result of zero or more clears amount, hides the
 * recharge hint and wires the button to ConfirmPayClickListener. A negative result stores the
 * shortfall in amount and wires the button to RechargeClickListener. Any other status changes
 * nothing.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class MoneyBalanceCallback extends HttpCallback<MoneyManagerModel> {

    final YoungOrderPayActivity activity;

    MoneyBalanceCallback(YoungOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MoneyManagerModel result) {
        handleBalance(result);
    }

    @Override
    public void onFailure(int status, String errorMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void handleBalance(MoneyManagerModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The difference is computed in decimal, then rounded half-up to 2 decimals. For
            // example, 100.00 minus 120.50 gives -20.50. Both strings must parse as decimals or
            // the BigDecimal constructor throws.
            BigDecimal bigDecimal = new BigDecimal(model.getOBJECT().getWithDrawMoney().trim())
                    .subtract(new BigDecimal(activity.orderMoney.trim())).setScale(2, BigDecimal.ROUND_HALF_UP);
            // The comparison uses the float value. In the example, -20.50 stores an amount of
            // 20.5, which RechargeClickListener later passes on as text.
            float cashMoney = bigDecimal.floatValue();
            // Equal balance and order amounts give 0.00, which takes the confirm path.
            if (cashMoney >= 0) {
                activity.amount = 0;
                activity.nessyRecharge.setVisibility(View.GONE);
                activity.buyConfim.setText("确认");
                activity.buyConfim.setOnClickListener(new ConfirmPayClickListener(this));
            } else {//当小于0的时候
                activity.nessyRecharge.setVisibility(View.VISIBLE);
                activity.amount = Math.abs(cashMoney);
                activity.buyConfim.setText("立即充值");
                activity.buyConfim.setOnClickListener(new RechargeClickListener(this));
            }
        }
    }
}
