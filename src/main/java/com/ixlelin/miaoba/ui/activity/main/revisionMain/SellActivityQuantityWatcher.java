/*
 * Recomputes the sell order's net proceeds whenever the quantity field changes, storing the text
 * in timeText and reading the price from priceText, which the price watcher keeps. The fee is
 * quantity × price × rate with a 0.01 minimum; the rate comes from the login model and is also
 * stored in mRate, or is 0.003 when the model has none.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class SellActivityQuantityWatcher implements TextWatcher {
  final SellActivity activity;

  SellActivityQuantityWatcher(SellActivity activity) {
    this.activity = activity;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  public void afterTextChanged(Editable s) {
    // Trimming stores " 5 " as "5", the same trimmed form the price watcher stores and parses.
    activity.timeText = s.toString().trim();
    if (StringUtils.isEmpty(activity.timeText) || StringUtils.isEmpty(activity.priceText)) {
      activity.popTotalPrice.setVisibility(View.GONE);
    } else {
      if (Float.parseFloat(activity.timeText) > 0 && Float.parseFloat(activity.priceText) > 0) {
        activity.popTotalPrice.setVisibility(View.VISIBLE);
      } else {
        activity.popTotalPrice.setVisibility(View.GONE);
      }

      float fee = 0.0f;
      if (MyApplication.getInstance().getLoginModel() != null
          && MyApplication.getInstance().getLoginModel().getOBJECT() != null
          && MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null
          && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
        activity.mRate =
            Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
        // With rate 0.001, 10 × 0.50 × 0.001 = 0.005, below the minimum, so the fee is 0.01 and
        // the total 4.99; a negative rate matches neither branch and leaves the fee at 0.
        if (activity.mRate > 0) {
          if (Float.parseFloat(activity.timeText)
                  * Float.parseFloat(activity.priceText)
                  * activity.mRate
              <= 0.01f) {
            fee = 0.01f;
          } else {
            fee =
                Float.parseFloat(activity.timeText)
                    * Float.parseFloat(activity.priceText)
                    * activity.mRate;
          }
        } else if (activity.mRate == 0) {
          fee = 0;
        }
      } else {
        // With the default rate, 100 × 2.00 × 0.003 = 0.60, above the minimum, so the total is
        // 199.40.
        if (Float.parseFloat(activity.timeText)
                * Float.parseFloat(activity.priceText)
                * 0.003f
            <= 0.01f) {
          fee = 0.01f;
        } else {
          fee =
              Float.parseFloat(activity.timeText)
                  * Float.parseFloat(activity.priceText)
                  * 0.003f;
        }
      }

      activity.totalAmount =
          Float.parseFloat(activity.timeText) * Float.parseFloat(activity.priceText) - fee;

      activity.popTotalPrice.setText(SellActivity.formatMoney(activity.totalAmount));
    }
  }
}
