package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixlelin.miaoba.utils.StringUtils;

/**
 * Keeps the price at two decimals at most and hands the new text to the order: the buy page
 * recomputes its total and asks how much the price can buy, the sell page recomputes its total.
 */
class PriceTextWatcher implements TextWatcher {
  final BuyFragment buyFragment;
  final SellFragment sellFragment;

  PriceTextWatcher(BuyFragment fragment) {
    this.buyFragment = fragment;
    this.sellFragment = null;
  }

  PriceTextWatcher(SellFragment fragment) {
    this.buyFragment = null;
    this.sellFragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable s) {
    String text = s.toString().trim();
    int dot = text.indexOf('.');
    if (dot >= 0 && text.length() - dot - 1 > 2) {
      EditText field = buyFragment != null ? buyFragment.price : sellFragment.price;
      field.setText(text.substring(0, dot + 3));
      field.setSelection(field.getText().length());
      return;
    }
    if (buyFragment != null) {
      buyFragment.currentPrice = text;
      TimeTextWatcher.showTotal(buyFragment);
      buyFragment.tvNum.setText("- -");
      if (!StringUtils.isEmpty(text) && !".".equals(text) && Float.parseFloat(text) > 0) {
        buyFragment.loadTradeDetail(text);
      }
    } else {
      sellFragment.currentPriceText = ".".equals(text) ? "" : text;
      new SellAmountWatcher(sellFragment).afterTextChanged(sellFragment.time.getText());
    }
  }
}
