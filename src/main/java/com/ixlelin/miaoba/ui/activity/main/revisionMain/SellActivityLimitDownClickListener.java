/*
 * Sets the sell price field to the lower limit price and moves the cursor to its end; the value
 * comes from the model captured when the listener was built, not from any later refresh.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

class SellActivityLimitDownClickListener implements View.OnClickListener {
  final SellActivity activity;
  final RefreshPriceModel model;

  SellActivityLimitDownClickListener(SellActivity activity, RefreshPriceModel model) {
    this.activity = activity;
    this.model = model;
  }

  public void onClick(View view) {
    activity.price.setText(model.getOBJECT().getLimitDownPrice());
    activity.price.setSelection(activity.price.getText().length());
  }
}
