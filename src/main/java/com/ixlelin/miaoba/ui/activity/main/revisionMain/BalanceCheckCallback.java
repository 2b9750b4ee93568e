/*
 * Handles the balance reply for PreBuyConfirmActivity. On status "0" it recomputes serviceFee from
 * the user's fee rate, or from a 0.003 default with a 0.01 floor, and subtracts price × time + fee
 * from the withdrawable money. It then switches the screen between the pay state and the recharge
 * state. A failure shows a toast and sets a flag that onFinish reads, so the panel switch is
 * skipped for that request.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.Toast;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class BalanceCheckCallback extends HttpCallback {
    final PreBuyConfirmActivity activity;
    /**
     * Set by onFailure and cleared again in onFinish, so it affects only the request that failed
     * and not a later one through this same callback.
     */
    private boolean failed;

    BalanceCheckCallback(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the request returns a MoneyManagerModel; any other type throws
        // ClassCastException here.
        checkBalance((MoneyManagerModel) object);
    }

    public void checkBalance(MoneyManagerModel model) {
        // Any status other than "0" leaves rechargeFlag and the buttons as they were.
        if ("0".equals(model.getSTATUS())) {
            // A present, non-empty rate string overrides the default; a negative parsed rate
            // matches neither branch below and leaves serviceFee at its previous value.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                activity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                if (activity.mRate > 0) {
                    // Uses initialPrice, unlike the amount watcher, which uses price. The same
                    // 0.01 fee floor and 0.003 default rate apply.
                    if (Float.parseFloat(activity.initialPrice) * Float.parseFloat(activity.timeText) * activity.mRate <= 0.01f) {
                        activity.serviceFee = 0.01f;
                    } else {
                        activity.serviceFee = Float.parseFloat(activity.initialPrice) * Float.parseFloat(activity.timeText) * activity.mRate;
                    }
                } else if (activity.mRate == 0) {
                    activity.serviceFee = 0.00f;
                    activity.preBuyShouxufei.setText("");
                }
            } else {
                // Example: 2.00 × 10 × 0.003 = 0.06, above 0.01, so serviceFee is 0.06; 0.10 × 10
                // × 0.003 = 0.003 is raised to the 0.01 floor.
                if (Float.parseFloat(activity.initialPrice) * Float.parseFloat(activity.timeText) * 0.003f <= 0.01f) {
                    activity.serviceFee = 0.01f;
                } else {
                    activity.serviceFee = Float.parseFloat(activity.initialPrice) * Float.parseFloat(activity.timeText) * 0.003f;
                }
            }
            // The subtraction runs in float and only the result is wrapped in BigDecimal. Example:
            // 5.00 − 2.00 × 2 − 0.012 = 0.988.
            BigDecimal number = new BigDecimal(Float.parseFloat(model.getOBJECT().getWithDrawMoney()) - (Float.parseFloat(activity.initialPrice)) * Float.parseFloat(activity.timeText)
                    - activity.serviceFee);
            // Half-up to cents, so 0.988 becomes 0.99, and a shortfall under half a cent such as
            // −0.004 becomes 0.00 and counts as enough.
            number = number.setScale(2, BigDecimal.ROUND_HALF_UP);

            float balance = number.floatValue();
            // A remaining balance of exactly 0 still counts as enough. Below 0, rechargeFlag 1
            // selects the recharge path.
            if (balance >= 0) {
                activity.rechargeFlag = 0;
                activity.buyConfim.setText("确认支付");
                activity.personMoney.setVisibility(View.GONE);
                activity.llBuyCheck.setVisibility(View.VISIBLE);
                activity.tvChengnuo.setVisibility(View.VISIBLE);
                activity.tvFenxiang.setVisibility(View.VISIBLE);
                // Coupon loading starts only in this branch, after serviceFee has been set above.
                activity.loadFreeList();
            } else {
                activity.rechargeFlag = 1;
                activity.buyConfim.setText("立即充值");
                // Only the recharge branch sets the button clickable; the pay branch leaves its
                // clickable state as it was.
                activity.buyConfim.setClickable(true);
                activity.personMoney.setVisibility(View.VISIBLE);
                activity.llBuyCheck.setVisibility(View.GONE);
                activity.tvChengnuo.setVisibility(View.GONE);
                activity.tvFenxiang.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        failed = true;
        Toast.makeText(activity, "网络拥堵,请稍后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Unless the request failed, switches from the pre-buy panel to the confirm panel and fills the price and time labels
     * from the current inputs.
     */
    @Override
    public void onFinish() {
        // Loading is hidden before the failure check, so it closes on both paths.
        activity.hideLoading();
        if (failed) {
            failed = false;
            return;
        }
        activity.prebuyLl.setVisibility(View.GONE);
        activity.confirmLl.setVisibility(View.VISIBLE);
        // The labels use price and the time field's live text, not initialPrice and timeText,
        // which the fee math used.
        activity.preBuyPrice.setText(activity.price + "元/秒");
        activity.preBuyTime.setText(activity.time.getText().toString() + "秒");
    }
}
