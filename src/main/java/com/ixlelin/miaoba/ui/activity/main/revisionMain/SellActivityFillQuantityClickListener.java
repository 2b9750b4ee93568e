/*
 * Copies the available quantity shown in tvNum into the quantity field when tapped, unless tvNum
 * still shows the dash placeholder, and puts the cursor at the end.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

class SellActivityFillQuantityClickListener implements View.OnClickListener {
  final SellActivity activity;

  SellActivityFillQuantityClickListener(SellActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    if ("- -".equals(activity.tvNum.getText().toString())) {
      return;
    }
    activity.time.setText(activity.tvNum.getText().toString());
    activity.time.setSelection(activity.time.getText().length());
  }
}
