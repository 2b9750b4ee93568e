/*
 * Fills the order price with the limit-down price of the quote captured when this listener was
 * made. It then moves the cursor to the end of the text.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

class LowLimitClickListener implements View.OnClickListener {
  final PriceRefreshCallback owner;
  final RefreshPriceModel model;

  LowLimitClickListener(PriceRefreshCallback owner, RefreshPriceModel model) {
    this.owner = owner;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    owner.activity.price.setText(model.getOBJECT().getLimitDownPrice());
    owner.activity.price.setSelection(owner.activity.price.getText().length());
  }
}
