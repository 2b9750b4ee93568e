/*
 * Fills the sell form's price and quantity fields from a tapped row of the activity's
 * sellFiveList, skipping rows whose price is the dash placeholder text.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

class SellActivityAskListItemClickListener implements AdapterView.OnItemClickListener {
  final SellActivity activity;

  SellActivityAskListItemClickListener(SellActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if ("    - -".equals(activity.sellFiveList.get(position).getPrice())) {
      return;
    }
    activity.price.setText(activity.sellFiveList.get(position).getPrice());
    activity.time.setText(activity.sellFiveList.get(position).getNum());
    // Moving each cursor to the end lets the user keep typing after the filled value.
    activity.price.setSelection(activity.price.getText().length());
    activity.time.setSelection(activity.time.getText().length());
  }
}
