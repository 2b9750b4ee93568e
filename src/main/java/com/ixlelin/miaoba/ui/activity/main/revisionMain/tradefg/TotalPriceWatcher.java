/*
 * Recomputes the sell total when the quantity text changes: it stores the trimmed text in
 * timeText, shows popTotalPrice only when the quantity and the stored priceText are both positive,
 * and writes the amount left after the fee, formatted by SellFragment.formatPrice.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class TotalPriceWatcher implements TextWatcher {
    final SellFragment fragment;

    TotalPriceWatcher(SellFragment fragment) {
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
        // The trimmed text is stored before the empty check, so clearing the field still
        // overwrites timeText.
        this.fragment.timeText = s.toString().trim();
        // If either value is empty, the popup is hidden, nothing is calculated and lastValue keeps
        // its old value.
        if (StringUtils.isEmpty(this.fragment.timeText) || StringUtils.isEmpty(this.fragment.priceText)) {
            this.fragment.popTotalPrice.setVisibility(View.GONE);
            return;
        }
        // Both texts go through Float.parseFloat, so input such as "1.2.3" throws
        // NumberFormatException; a zero or negative value only hides the popup, and lastValue is
        // still computed and written to it.
        if (Float.parseFloat(this.fragment.timeText) > 0.0f && Float.parseFloat(this.fragment.priceText) > 0.0f) {
            this.fragment.popTotalPrice.setVisibility(View.VISIBLE);
        } else {
            this.fragment.popTotalPrice.setVisibility(View.GONE);
        }
        // Net amount after the fee: user's rate if set, else 0.003; the fee is at least 0.01 for a positive rate
        if (MyApplication.getInstance().getLoginModel() == null || MyApplication.getInstance().getLoginModel().getOBJECT() == null || MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() == null || "".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
            // Example: quantity 100 at price 2.5 gives a total of 250 and a fee of 0.75, so
            // lastValue is 249.25; quantity 1 at price 1 gives a fee of 0.003, so 0.01 is
            // subtracted and lastValue is 0.99.
            if (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText) * 0.003f > 0.01f) {
                this.fragment.lastValue = (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) - (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) * 0.003f;
            } else {
                this.fragment.lastValue = (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) - 0.01f;
            }
        } else {
            // The user's rate string is parsed on every change; with a rate of 0.002 and the same
            // 250 total, the fee is 0.5 and lastValue is 249.5.
            this.fragment.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
            if (this.fragment.mRate > 0.0f) {
                if (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText) * this.fragment.mRate <= 0.01f) {
                    this.fragment.lastValue = (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) - 0.01f;
                } else {
                    this.fragment.lastValue = (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) - (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) * this.fragment.mRate;
                }
            } else {
                // A zero or negative rate subtracts nothing, so lastValue equals the raw total.
                this.fragment.lastValue = (Float.parseFloat(this.fragment.timeText) * Float.parseFloat(this.fragment.priceText)) - 0.0f;
            }
        }
        this.fragment.popTotalPrice.setText(SellFragment.formatPrice(this.fragment.lastValue));
    }
}
