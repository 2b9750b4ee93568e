/*
 * Fills the order's price and quantity from a tapped row of a trade list. There are two
 * constructors, one for each page. The buy page passes buyAndSellList and the sell page passes
 * tradeList, together with that page's price and time fields.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

import java.util.List;

/**
 * Copies a tapped trade's price and quantity into the order fields; placeholder rows and rows
 * whose quantity holds "+" are skipped.
 */
class DetailsTradeItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * These references are taken once, at construction, so the list the fragment holds then must be
   * the one the adapter later shows.
   */
  final List<RefreshPriceModel.Product.BuyAndSellerListBean> trades;
  final EditText price;
  final EditText time;

  DetailsTradeItemClickListener(BuyFragment fragment) {
    this(fragment.buyAndSellList, fragment.price, fragment.time);
  }

  DetailsTradeItemClickListener(SellFragment fragment) {
    this(fragment.tradeList, fragment.price, fragment.time);
  }

  private DetailsTradeItemClickListener(List<RefreshPriceModel.Product.BuyAndSellerListBean> trades, EditText price, EditText time) {
    this.trades = trades;
    this.price = price;
    this.time = time;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    RefreshPriceModel.Product.BuyAndSellerListBean item = trades.get(position);
    // A row whose trimmed price is "- -", or whose quantity holds "+" (such as "1000+"), leaves
    // both fields unchanged.
    if (!item.getPrice().trim().equals("- -") && !item.getNum().contains("+")) {
      price.setText(item.getPrice());
      time.setText(item.getNum());
      // The cursor goes to the end of each filled field.
      price.setSelection(price.getText().length());
      time.setSelection(time.getText().length());
    }
  }
}
