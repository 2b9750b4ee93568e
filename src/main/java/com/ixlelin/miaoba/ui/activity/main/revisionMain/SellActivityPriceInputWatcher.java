/*
 * Keeps the sell price field well formed as the user types and recomputes the net proceeds shown
 * in popTotalPrice. onTextChanged cuts input to two decimals, turns a lone point into "0." and
 * blocks extra leading zeros, rewriting the field, which runs the watcher again. afterTextChanged
 * stores the price in priceText and, with timeText from the quantity watcher, puts quantity ×
 * price minus a fee into totalAmount.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class SellActivityPriceInputWatcher implements TextWatcher {
  final SellActivity activity;

  SellActivityPriceInputWatcher(SellActivity activity) {
    this.activity = activity;
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    CharSequence temp = s;
    if (temp.toString().contains(".")) {
      // Digits after the point are length − 1 − index of the point; for "1.234" that is 3, so the
      // text is cut to "1.23".
      if (temp.length() - 1 - temp.toString().indexOf(".") > 2) {
        temp = temp.toString().subSequence(0, temp.toString().indexOf(".") + 3);
        activity.price.setText(temp);
        activity.price.setSelection(temp.length());
      }
    }
    // A lone point becomes "0." and the cursor goes after it, at position 2.
    if (temp.toString().trim().substring(0).equals(".")) {
      temp = "0" + temp;
      activity.price.setText(temp);
      activity.price.setSelection(2);
    }
    // A leading zero may be followed only by a point: "05" is cut back to "0".
    if (temp.toString().startsWith("0") && temp.toString().trim().length() > 1) {
      if (!temp.toString().substring(1, 2).equals(".")) {
        activity.price.setText(temp.subSequence(0, 1));
        activity.price.setSelection(1);
      }
    }
  }

  public void afterTextChanged(Editable s) {
    activity.priceText = s.toString().trim();

    // Both texts must be non-empty before parsing, since Float.parseFloat throws on text that is
    // not a number.
    if (("").equals(activity.priceText)
        || StringUtils.isEmpty(activity.timeText)
        || StringUtils.isEmpty(activity.priceText)) {
      activity.popTotalPrice.setVisibility(View.GONE);
    } else {
      // The total is shown only when both values are positive, but the amount below is still
      // computed and set either way.
      if (Float.parseFloat(activity.timeText) > 0 && Float.parseFloat(activity.priceText) > 0) {
        activity.popTotalPrice.setVisibility(View.VISIBLE);
      } else {
        activity.popTotalPrice.setVisibility(View.GONE);
      }

      // The user's fee rate when the login model has one, as the quantity watcher uses, else
      // 0.003; a positive rate has a 0.01 minimum: 200 × 1.50 = 300 gross, fee 0.90, net 299.10.
      float rate = 0.003f;
      if (MyApplication.getInstance().getLoginModel() != null
          && MyApplication.getInstance().getLoginModel().getOBJECT() != null
          && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
        rate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
      }
      float fee = 0.0f;
      if (rate <= 0) {
        fee = 0;
      } else if (Float.parseFloat(activity.timeText)
              * Float.parseFloat(activity.priceText)
              * rate
          <= 0.01f) {
        fee = 0.01f;
      } else {
        fee =
            Float.parseFloat(activity.timeText)
                * Float.parseFloat(activity.priceText)
                * rate;
      }

      activity.totalAmount =
          Float.parseFloat(activity.timeText) * Float.parseFloat(activity.priceText) - fee;

      activity.popTotalPrice.setText(SellActivity.formatMoney(activity.totalAmount));
    }
  }
}
