package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A tap on the available quantity copies it into the quantity field, unless it shows "- -".
 */
class CanBuyNumClickListener implements View.OnClickListener {
  final TextView tvNum;
  final EditText time;

  CanBuyNumClickListener(BuyFragment fragment) {
    this.tvNum = fragment.tvNum;
    this.time = fragment.time;
  }

  CanBuyNumClickListener(SellFragment fragment) {
    this.tvNum = fragment.tvNum;
    this.time = fragment.time;
  }

  @Override public void onClick(View v) {
    String num = tvNum.getText().toString().trim();
    if (!"- -".equals(num)) {
      time.setText(num);
      time.setSelection(time.getText().length());
    }
  }
}
