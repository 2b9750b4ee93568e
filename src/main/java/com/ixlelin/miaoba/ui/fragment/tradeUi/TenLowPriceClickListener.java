package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

/**
 * Writes the limit price of the quote it was made with into the price field.
 */
class TenLowPriceClickListener implements View.OnClickListener {
  final BuyFragment fragment;
  final RefreshPriceModel model;

  TenLowPriceClickListener(BuyFragment fragment, RefreshPriceModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  @Override public void onClick(View v) {
    fragment.price.setText(model.getOBJECT().getLimitDownPrice());
    fragment.price.setSelection(fragment.price.getText().length());
  }
}
