/*
 * Sends a tapped sell-level row of the buy page to LevelItemClickListener.copy, which fills the
 * fragment's price and time fields unless the row is a placeholder.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped row of sellFiveList fills the order's price and quantity.
 */
class SellFiveItemClickListener implements AdapterView.OnItemClickListener {
  final BuyFragment fragment;

  SellFiveItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes sellFiveList directly, so that list must hold the rows in the same order as
    // the clicked adapter.
    LevelItemClickListener.copy(fragment.sellFiveList.get(position).getPrice(), fragment.sellFiveList.get(position).getNum(), fragment.price, fragment.time);
  }
}
