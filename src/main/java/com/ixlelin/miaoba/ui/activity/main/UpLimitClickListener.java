/*
 * Fills the order price with the limit-up price of the quote captured when this listener was made.
 * It then places the cursor after the text.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

class UpLimitClickListener implements View.OnClickListener {
  final PriceRefreshCallback owner;
  final RefreshPriceModel model;

  UpLimitClickListener(PriceRefreshCallback owner, RefreshPriceModel model) {
    this.owner = owner;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    owner.activity.price.setText(model.getOBJECT().getLimitUpPrice());
    owner.activity.price.setSelection(owner.activity.price.getText().length());
  }
}
