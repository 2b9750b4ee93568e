/*
 * Keeps the price field in money form as it is typed and recomputes the order total after each
 * change. onTextChanged rewrites bad input with setText, which fires the watchers again on the
 * corrected text. afterTextChanged stores the price on BuyActivity, updates popTotalPrice and
 * resets the buyable count to "- -". For a positive price it then calls loadQuote with that price.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class PriceTextWatcher implements TextWatcher {
    final BuyActivity activity;

    PriceTextWatcher(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // More than two digits after the point are cut. For example, "1.234" has three digits
            // after the point at index 1, so it becomes "1.23" and the cursor goes to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.price.setText(s);
                activity.price.setSelection(s.length());
            }
        }
        // A lone point becomes "0." with the cursor after it.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.price.setText(s);
            activity.price.setSelection(2);
        }

        // A leading zero may only be followed by a point: "05" is reset to "0", while "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.price.setText(s.subSequence(0, 1));
                activity.price.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.lastPriceText = s.toString().trim();
        if ("".equals(activity.lastTimeText) || "".equals(activity.lastPriceText) || StringUtils.isEmpty(activity.lastTimeText) || StringUtils.isEmpty(activity.lastPriceText)) {
            activity.popTotalPrice.setVisibility(View.GONE);
        } else {
            float low = 0.01f;
            // The box is shown only when both values are positive, but the total below is written
            // either way.
            if (Float.parseFloat(activity.lastTimeText) > 0 && Float.parseFloat(activity.lastPriceText) > 0) {
                activity.popTotalPrice.setVisibility(View.VISIBLE);
            } else {
                activity.popTotalPrice.setVisibility(View.GONE);
            }
            // Total is amount × price plus the fee at the user's rate when the login model has one,
            // as AmountTextWatcher uses, else 0.3%; a positive rate has a minimum fee of 0.01. For
            // example, at 0.3% 10 × 2 gives 20.06, and 1 × 1 gives 1.01.
            float rate = 0.003f;
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null
                    && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                rate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
            }
            if (rate <= 0) {
                activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText);
            } else if ((Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * rate) <= low) {
                activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + low;
            } else {
                activity.inputPrice = Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) + Float.parseFloat(activity.lastTimeText) * Float.parseFloat(activity.lastPriceText) * rate;
            }
            activity.popTotalPrice.setText(BuyActivity.formatPrice(activity.inputPrice) + "元");
        }
        // The count is reset on every change, so FillNumClickListener ignores taps until tvNum is
        // set again.
        activity.tvNum.setText("- -");
        // An empty price skips the reload.
        if (!"".equals(activity.lastPriceText) && Float.parseFloat(activity.lastPriceText) > 0) {
            activity.loadQuote(activity.lastPriceText);
        }
    }
}
