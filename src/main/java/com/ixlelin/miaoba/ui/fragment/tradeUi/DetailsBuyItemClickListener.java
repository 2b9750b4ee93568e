/*
 * Copies a tapped row of SellFragment's buyFiveList into its price and quantity fields.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped row of buyFiveList fills the order's price and quantity.
 */
class DetailsBuyItemClickListener implements AdapterView.OnItemClickListener {
  final SellFragment fragment;

  DetailsBuyItemClickListener(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes buyFiveList directly; the copying is left to LevelItemClickListener.copy.
    LevelItemClickListener.copy(fragment.buyFiveList.get(position).getPrice(), fragment.buyFiveList.get(position).getNum(), fragment.price, fragment.time);
  }
}
