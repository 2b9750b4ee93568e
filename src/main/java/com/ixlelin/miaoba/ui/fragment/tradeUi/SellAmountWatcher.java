/*
 * Recomputes the sell total in popTotalPrice each time the quantity text changes. The typed text
 * is stored on the fragment and combined with the fragment's stored price as quantity × price −
 * fee. The fee uses the logged-in user's rate, or 0.003 when there is no rate. The label is hidden
 * when the quantity or price is empty, and also when either value is not above zero, though in
 * that case the text is still set.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.StringUtils;

class SellAmountWatcher implements TextWatcher {
  final SellFragment fragment;

  SellAmountWatcher(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
    // fee, at least 0.01 unless the user's rate is not positive
    float fee = 0.01f;
    // The trimmed text is saved before any check, so clearing the field still overwrites the
    // fragment's previous quantity.
    fragment.currentTimeText = s.toString().trim();

    if (StringUtils.isEmpty(fragment.currentTimeText)) {
      fragment.popTotalPrice.setVisibility(View.GONE);
    } else if (!StringUtils.isEmpty(fragment.currentPriceText)) {
      // Float.parseFloat throws on non-numeric text, so the quantity and price fields must hold
      // numbers.
      if (Float.parseFloat(fragment.currentTimeText) > 0 &&
          Float.parseFloat(fragment.currentPriceText) > 0) {
        fragment.popTotalPrice.setVisibility(View.VISIBLE);
      } else {
        fragment.popTotalPrice.setVisibility(View.GONE);
      }

      // The rate is read from the login model only when it is present and non-empty; a rate of 0
      // or below makes the fee zero.
      if (MyApplication.getInstance().getLoginModel() != null &&
          MyApplication.getInstance().getLoginModel().getOBJECT() != null &&
          MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null &&
          !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
        fragment.mRate =
            Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
        if (fragment.mRate > 0) {
          // With quantity 10, price 2.5 and rate 0.003 the product is 0.075, which is above 0.01,
          // so that is the fee and the total is 24.925; quantity 1 at price 1 gives 0.003, so the
          // 0.01 floor stays.
          if (!(Float.parseFloat(fragment.currentTimeText) *
              Float.parseFloat(fragment.currentPriceText) * fragment.mRate <= 0.01f)) {
            fee = Float.parseFloat(fragment.currentTimeText) *
                Float.parseFloat(fragment.currentPriceText) * fragment.mRate;
          }
        } else {
          fee = 0f;
        }
      } else if (!(Float.parseFloat(fragment.currentTimeText) *
          Float.parseFloat(fragment.currentPriceText) * 0.003f <= 0.01f)) {
        fee = Float.parseFloat(fragment.currentTimeText) *
            Float.parseFloat(fragment.currentPriceText) * 0.003f;
      }

      // The net amount is stored in baseFloat on the fragment, not only shown in the label.
      fragment.baseFloat = Float.parseFloat(fragment.currentTimeText) *
          Float.parseFloat(fragment.currentPriceText) - fee;
      fragment.popTotalPrice.setText(SellFragment.formatThousands(fragment.baseFloat));
    } else {
      fragment.popTotalPrice.setVisibility(View.GONE);
    }
  }
}
