/*
 * Recomputes the order total each time the amount field changes, from the amount and the last
 * price text that both live on BuyActivity. The amount is stored first so PriceTextWatcher can
 * read it later. Input that is empty or not a number hides popTotalPrice. Otherwise the total is
 * amount times price plus a fee, and it is shown through formatPrice with a 元 suffix.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class AmountTextWatcher implements TextWatcher {
    final BuyActivity activity;

    AmountTextWatcher(BuyActivity activity) {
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
        activity.lastTimeText = s.toString().trim();
        try {
            // This parse is only a check: Float.parseFloat throws on empty text as well as on
            // non-numbers, so an empty field also hides the total and stops here.
            Float.parseFloat(activity.lastTimeText);
        } catch (NumberFormatException e) {
            activity.popTotalPrice.setVisibility(View.GONE);
            return;
        }
        // A leading plus sign still parses as a number, so it is rejected here.
        if (StringUtils.isEmpty(activity.lastTimeText) || StringUtils.isEmpty(activity.lastPriceText) || activity.lastTimeText.contains("+")) {
            activity.popTotalPrice.setVisibility(View.GONE);
        } else {
            // Visibility needs both values to be positive, but the total is still computed and
            // written while the box is hidden.
            if (Float.parseFloat(activity.lastTimeText) > 0 && Float.parseFloat(activity.lastPriceText) > 0) {
                activity.popTotalPrice.setVisibility(View.VISIBLE);
            } else {
                activity.popTotalPrice.setVisibility(View.GONE);
            }
            // For any positive rate, a fee at or below 0.01 is replaced by 0.01.
            float low = 0.01f;
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null) {
                if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                    // The user's rate from the login model is kept on the activity in mRate; a
                    // zero or negative rate means no fee is added.
                    activity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                    if (activity.mRate > 0) {
                        // For example, amount 100 at price 0.5 with rate 0.003 gives a fee of 0.15
                        // and a total of 50.15, while amount 2 at price 1 gives 0.006, under the
                        // floor, so 2.01.
                        if ((Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * activity.mRate) <= low) {
                            activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + low;
                        } else {
                            activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * activity.mRate;
                        }
                    } else {
                        activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + 0;
                    }
                } else {
                    // A login model with an empty rate uses the same 0.3% fee and 0.01 floor as
                    // having no login model at all.
                    if ((Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * 0.003f) <= low) {
                        activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + low;
                    } else {
                        activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * 0.003f;
                    }
                }
            } else {
                if ((Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * 0.003f) <= low) {
                    activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + low;
                } else {
                    activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * 0.003f;
                }
            }
            activity.popTotalPrice.setText(BuyActivity.formatPrice(activity.inputPrice) + "元");
        }
    }
}
