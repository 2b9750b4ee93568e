package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.widget.EditText;

/**
 * Copies a tapped price level's price and quantity into the order fields; placeholder rows are
 * skipped.
 */
class LevelItemClickListener {

  static void copy(String levelPrice, String levelNum, EditText price, EditText time) {
    if (levelPrice != null && !"- -".equals(levelPrice.trim())) {
      price.setText(levelPrice);
      time.setText(levelNum);
      price.setSelection(price.getText().length());
      time.setSelection(time.getText().length());
    }
  }
}
