/*
 * Recomputes the purchase total each time the time input changes. It stores the trimmed text in
 * timeText and hides the total popup for empty, '+'-containing or unparseable input. Otherwise it
 * derives serviceFee from the user's fee rate, or a 0.003 default with a 0.01 floor, and writes
 * time × price + fee to the popup and the confirm amount. BalanceCheckCallback and the coupon
 * handlers later read the timeText and serviceFee left here.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class PreBuyAmountWatcher implements TextWatcher {
    final PreBuyConfirmActivity activity;

    PreBuyAmountWatcher(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored before validation, so even rejected text becomes timeText for later readers.
        activity.timeText = s.toString().trim();
        // Float.parseFloat accepts "+5", so this check is what keeps a plus sign out.
        if (StringUtils.isEmpty(activity.timeText) || StringUtils.isEmpty(activity.price) || activity.timeText.contains("+")) {
            activity.popTotalPrice.setVisibility(View.GONE);
            return;
        }
        // Parse probe only; a NumberFormatException, e.g. for "1.2.3", hides the popup and stops.
        try {
            Float.parseFloat(activity.timeText);
        } catch (NumberFormatException e) {
            activity.popTotalPrice.setVisibility(View.GONE);
            return;
        }
        // Zero or negative values only hide the popup; the fee and total below are still computed
        // and written.
        if (Float.parseFloat(activity.timeText) > 0 && Float.parseFloat(activity.price) > 0) {
            activity.popTotalPrice.setVisibility(View.VISIBLE);
        } else {
            activity.popTotalPrice.setVisibility(View.GONE);
        }
        // Unlike BalanceCheckCallback, this checks the login model and its object for null before
        // reading the rate.
        if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
            activity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
            if (activity.mRate > 0) {
                // Example: time 10, price 0.05, rate 0.01 → 0.005, at or below 0.01, so the fee is
                // floored to 0.01.
                if (Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) * activity.mRate <= 0.01f) {
                    activity.serviceFee = 0.01f;
                } else {
                    activity.serviceFee = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) * activity.mRate;
                }
            } else if (activity.mRate == 0) {
                // A zero rate clears the fee note and hides the coupon row; a negative rate leaves
                // serviceFee as it was.
                activity.serviceFee = 0.00f;
                activity.preBuyShouxufei.setText("");
                activity.freeShouxufei.setVisibility(View.GONE);
            }
        } else {
            if (Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) * 0.003f <= 0.01f) {
                activity.serviceFee = 0.01f;
            } else {
                activity.serviceFee = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) * 0.003f;
            }
        }
        // Uses price, not initialPrice. Example: 10 × 2.00 + 0.06 = 20.06.
        activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) + activity.serviceFee;

        activity.popTotalPrice.setText(PreBuyConfirmActivity.formatMoney(activity.totalAmount) + "元");
        activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.totalAmount) + "元");
        if (activity.serviceFee > 0) {
            activity.preBuyShouxufei.setText("(含交易手续费" + PreBuyConfirmActivity.formatMoney(activity.serviceFee) + "元)");
        } else {
            activity.preBuyShouxufei.setText("");
        }
    }
}
