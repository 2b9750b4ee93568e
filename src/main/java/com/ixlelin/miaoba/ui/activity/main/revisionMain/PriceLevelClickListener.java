/*
 * Fills the price and amount fields from a tapped row of tradeList.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

class PriceLevelClickListener implements AdapterView.OnItemClickListener {
    final BuyActivity activity;

    PriceLevelClickListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder price in this list has three leading spaces, not the four used in the
        // depth lists. Placeholder rows and rows whose amount contains a plus sign are ignored.
        if (!"   - -".equals(activity.tradeList.get(position).getPrice())) {
            if (!activity.tradeList.get(position).getNum().contains("+")) {
                activity.price.setText(activity.tradeList.get(position).getPrice());
                activity.time.setText(activity.tradeList.get(position).getNum());
                activity.price.setSelection(activity.price.getText().length());
                activity.time.setSelection(activity.time.getText().length());
            }
        }
    }
}
