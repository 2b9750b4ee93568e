/*
 * Recomputes the order total each time the amount field changes, using the price text already
 * stored on the details activity. It stores the trimmed amount in timeText and hides the total
 * when that text does not parse. It then derives a fee from the user's fee rate, or 0.003 when
 * there is none, with a 0.01 minimum, and writes the total and fee labels. PriceTextWatcher does
 * the matching update for price changes, so both watchers share the activity's timeText,
 * priceText, fee, mRate and totalAmount fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class AmountTextWatcher implements TextWatcher {
    final DetailsActivity detailsActivity;

    AmountTextWatcher(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored before the parse check so that the price watcher reads the latest amount text
        // even when that text is not a number.
        detailsActivity.timeText = s.toString().trim();
        try {
            // This is only a parse check, and the result is discarded. An empty string also throws
            // here, so an empty field hides the total and leaves every other field unchanged.
            Float.parseFloat(detailsActivity.timeText);
        } catch (NumberFormatException e) {
            detailsActivity.popTotalPrice.setVisibility(View.INVISIBLE);
            return;
        }
        // Text such as "+5" still parses to 5, so a plus sign has to be rejected explicitly here.
        if (!StringUtils.isEmpty(detailsActivity.timeText) && !StringUtils.isEmpty(detailsActivity.priceText) && !detailsActivity.timeText.contains("+")) {
            if (Float.parseFloat(detailsActivity.timeText) > 0 && Float.parseFloat(detailsActivity.priceText) > 0) {
                detailsActivity.popTotalPrice.setVisibility(View.VISIBLE);

            } else {
                detailsActivity.popTotalPrice.setVisibility(View.INVISIBLE);

            }

            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getOBJECT() != null && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                detailsActivity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                if (detailsActivity.mRate > 0) {
                    // Example: amount 10, price 2 and rate 0.001 give 0.02, which is kept. A rate
                    // of 0.0001 gives 0.002, which is raised to the 0.01 minimum.
                    if (Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) * detailsActivity.mRate <= 0.01f) {
                        detailsActivity.fee = 0.01f;

                    } else {
                        detailsActivity.fee = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) * detailsActivity.mRate;

                    }
                } else if (detailsActivity.mRate == 0.0f) {
                    detailsActivity.fee = 0.0f;
                    detailsActivity.freeShouxufei.setVisibility(View.GONE);
                }
            } else {
                if (Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) * 0.003f <= 0.01f) {
                    detailsActivity.fee = 0.01f;

                } else {
                    detailsActivity.fee = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) * 0.003f;

                }
            }
            // Example with the 0.003 default: amount 10 and price 2 give a fee of 0.06 and a total
            // of 20.06. That total is written to both the popup and the confirm labels.
            detailsActivity.totalAmount = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) + detailsActivity.fee;
            detailsActivity.popTotalPrice.setText(DetailsActivity.formatMoney(detailsActivity.totalAmount) + "元");
            detailsActivity.preBuyJinge.setText(DetailsActivity.formatMoney(detailsActivity.totalAmount) + "元");
            // The fee note is cleared when the fee is zero, so a free trade shows no fee text.
            if (detailsActivity.fee > 0.0f) {
                detailsActivity.preBuyShouxufei.setText("(含交易手续费" + DetailsActivity.formatMoney(detailsActivity.fee) + "元)");
            } else {
                detailsActivity.preBuyShouxufei.setText("");
            }
        } else {
            detailsActivity.popTotalPrice.setVisibility(View.INVISIBLE);
        }

    }
}
