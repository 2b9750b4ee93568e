/*
 * Copies a tapped row of buyAndSellList into the sell form's price and quantity fields, unless the
 * row is a placeholder or its quantity has a plus sign.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

class SellActivityBuyListItemClickListener implements AdapterView.OnItemClickListener {
  final SellActivity activity;

  SellActivityBuyListItemClickListener(SellActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // This placeholder has three leading spaces, unlike the four checked by the five-level list
    // listeners.
    if ("   - -".equals(activity.buyAndSellList.get(position).getPrice())) {
      return;
    }
    // A quantity containing "+" is never copied; such rows leave the form unchanged.
    if (activity.buyAndSellList.get(position).getNum().contains("+")) {
      return;
    }
    activity.price.setText(activity.buyAndSellList.get(position).getPrice());
    activity.time.setText(activity.buyAndSellList.get(position).getNum());
    activity.price.setSelection(activity.price.getText().length());
    activity.time.setSelection(activity.time.getText().length());
  }
}
