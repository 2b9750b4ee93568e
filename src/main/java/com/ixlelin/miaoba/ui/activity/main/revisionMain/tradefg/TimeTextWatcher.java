/*
 * Tracks the quantity field in BuyFragment.timeText. Both this watcher and PriceTextWatcher call
 * showTotal, so the total follows either field. showTotal reads the fee rate from the login model
 * held by MyApplication. It writes mRate, priceStep and the popTotalPrice label back into the
 * fragment.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

/**
 * Keeps timeText and the total shown under the form.
 */
class TimeTextWatcher implements TextWatcher {
    final BuyFragment fragment;

    TimeTextWatcher(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.timeText = s.toString().trim();
        showTotal(fragment);
    }

    /**
     * Total = quantity × price + fee; the fee is the user's rate (0.003 when unknown) of the
     * amount, at least 0.01, and none for a rate of 0 or less. Hidden unless both are positive.
     */
    static void showTotal(BuyFragment fragment) {
        // A quantity containing "+" is treated like an empty field, and the total is hidden.
        if (StringUtils.isEmpty(fragment.timeText) || StringUtils.isEmpty(fragment.priceText) || fragment.timeText.contains("+")) {
            fragment.popTotalPrice.setVisibility(View.GONE);
            return;
        }
        float amount = Float.parseFloat(fragment.timeText) * Float.parseFloat(fragment.priceText);
        // Visibility is set before the amount is formatted, so a zero quantity or price still
        // writes a text but keeps it hidden.
        fragment.popTotalPrice.setVisibility(Float.parseFloat(fragment.timeText) > 0 && Float.parseFloat(fragment.priceText) > 0 ? View.VISIBLE : View.GONE);
        // The rate is reset on every call, so after logout, or with an empty user rate, the
        // default applies again.
        fragment.mRate = 0.003f;
        if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null
                && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
            fragment.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
        }
        // For example, quantity 100 at price 2.5 gives amount 250, fee 0.75 and total 250.75.
        // Quantity 1 at price 1 gives a fee of 0.003, which is raised to 0.01, for a total of
        // 1.01.
        float fee = fragment.mRate > 0 ? Math.max(amount * fragment.mRate, 0.01f) : 0;
        fragment.priceStep = amount + fee;
        fragment.popTotalPrice.setText(BuyFragment.formatPrice(fragment.priceStep) + "元");
    }
}
