/*
 * Keeps the price field in money format and recomputes the order from it. onTextChanged cuts input
 * to two decimals, turns a lone dot into "0.", and stops a leading zero from being followed by
 * another digit, rewriting the field when needed. afterTextChanged stores the trimmed price and
 * recomputes fee and total the same way AmountTextWatcher does. It then refreshes the buyable
 * count: tradeType "0" asks the activity to request it for the new price, and tradeType "1" shows
 * holdNum.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class PriceTextWatcher implements TextWatcher {
    final DetailsActivity detailsActivity;

    PriceTextWatcher(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Example: "1.234" has three digits after the dot, so it is cut to "1.23". The setText
            // call re-enters this watcher with the shorter text.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                detailsActivity.price.setText(s);
                detailsActivity.price.setSelection(s.length());
            }
        }

        // substring(0) is the whole trimmed string, so this matches input that is only a dot. "."
        // becomes "0." with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            detailsActivity.price.setText(s);
            detailsActivity.price.setSelection(2);
        }

        // Example: "05" is cut back to "0", while "0.5" is kept because its second character is
        // the dot. The early return stops further handling of the replaced text.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                detailsActivity.price.setText(s.subSequence(0, 1));
                detailsActivity.price.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        detailsActivity.priceText = s.toString().trim();
        // Both texts must be non-empty here. They are then parsed with no guard, so each must
        // already be a valid number.
        if (!"".equals(detailsActivity.timeText) && !"".equals(detailsActivity.priceText) && !StringUtils.isEmpty(detailsActivity.timeText) && !StringUtils.isEmpty(detailsActivity.priceText)) {
            if (Float.parseFloat(detailsActivity.timeText) > 0 && Float.parseFloat(detailsActivity.priceText) > 0) {
                detailsActivity.popTotalPrice.setVisibility(View.VISIBLE);
            } else {
                detailsActivity.popTotalPrice.setVisibility(View.INVISIBLE);
            }

            // The user's fee rate when the login model has one, else 0.003, with a 0.01 minimum; a
            // zero rate means no fee. Example: price 2, time 10 at 0.003 give 0.06.
            float rate = MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null
                    && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())
                    ? Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate()) : 0.003f;
            if (rate == 0f) {
                detailsActivity.fee = 0f;
            } else if (Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) * rate <= 0.01f) {
                detailsActivity.fee = 0.01f;
            } else {
                detailsActivity.fee = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) * rate;
            }

            detailsActivity.totalAmount = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) + detailsActivity.fee;
            detailsActivity.popTotalPrice.setText(DetailsActivity.formatMoney(detailsActivity.totalAmount) + "元");
            detailsActivity.preBuyJinge.setText(DetailsActivity.formatMoney(detailsActivity.totalAmount) + "元");
            detailsActivity.preBuyShouxufei.setText("(含交易手续费" + DetailsActivity.formatMoney(detailsActivity.fee) + "元)");
        } else {
            detailsActivity.popTotalPrice.setVisibility(View.INVISIBLE);
        }
        // The buyable count is reset to the dash text on every price change. It is refilled below
        // only for a positive price.
        detailsActivity.tvNum.setText("- -");

        // An empty price skips the refresh. Text such as "0." parses to zero and is skipped as
        // well.
        if (!"".equals(detailsActivity.priceText) && Float.parseFloat(detailsActivity.priceText) > 0) {
            if ("0".equals(detailsActivity.tradeType)) {
                detailsActivity.requestSubscribe(detailsActivity.priceText);
            } else if ("1".equals(detailsActivity.tradeType)) {
                // For tradeType "1" the count comes straight from holdNum, and the row is enabled
                // without any request.
                detailsActivity.llCanbuynum.setClickable(true);
                detailsActivity.sellableNum = detailsActivity.holdNum;
                detailsActivity.tvNum.setText(String.valueOf(detailsActivity.holdNum));
            }

        }
    }
}
