/*
 * Recomputes the buy page's order total from two fields of the fragment, timeText and
 * currentPrice. This watcher stores the seconds and PriceTextWatcher stores the price, and each
 * then calls showTotal, which writes mRate, tradeRate and the popTotalPrice view.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

/**
 * Keeps the typed seconds in timeText and shows the order's total: seconds × price plus the fee
 * (the user's fee rate, else 0.003; at least 0.01 unless the rate is not positive).
 */
class TimeTextWatcher implements TextWatcher {
  final BuyFragment fragment;

  TimeTextWatcher(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
    fragment.timeText = s.toString().trim();
    showTotal(fragment);
  }

  static void showTotal(BuyFragment fragment) {
    String time = fragment.timeText;
    String price = fragment.currentPrice;
    // Empty fields, a seconds text containing a plus sign, or a price that is a lone dot hide the
    // total before Float.parseFloat sees them.
    if (StringUtils.isEmpty(time) || StringUtils.isEmpty(price) || time.contains("+") || ".".equals(price)) {
      fragment.popTotalPrice.setVisibility(View.GONE);
      return;
    }
    float amount = Float.parseFloat(time) * Float.parseFloat(price);
    fragment.popTotalPrice.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
    // The rate is reset on every call, so 0.003 applies whenever the login model or its fee rate
    // is missing.
    fragment.mRate = 0.003f;
    if (MyApplication.getInstance().getLoginModel() != null
        && MyApplication.getInstance().getLoginModel().getOBJECT() != null
        && !StringUtils.isEmpty(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
      fragment.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
    }
    // Example: 1 second at 1.00 gives a fee of 1.00 × 0.003 = 0.003, which is raised to 0.01, so
    // tradeRate is 1.01. A zero or negative rate adds no fee.
    float fee = fragment.mRate > 0 ? Math.max(amount * fragment.mRate, 0.01f) : 0f;
    fragment.tradeRate = amount + fee;
    fragment.popTotalPrice.setText(BuyFragment.formatPrice(fragment.tradeRate) + "元");
  }
}
