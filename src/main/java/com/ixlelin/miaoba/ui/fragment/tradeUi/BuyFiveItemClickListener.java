/*
 * Copies a tapped row of BuyFragment's buyFiveList into its price and quantity fields.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped row of buyFiveList fills the order's price and quantity.
 */
class BuyFiveItemClickListener implements AdapterView.OnItemClickListener {
  final BuyFragment fragment;

  BuyFiveItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes buyFiveList directly, so the list view must show that list with no header
    // row. The copying is done by LevelItemClickListener.copy.
    LevelItemClickListener.copy(fragment.buyFiveList.get(position).getPrice(), fragment.buyFiveList.get(position).getNum(), fragment.price, fragment.time);
  }
}
