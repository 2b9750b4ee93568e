/*
 * Fills the price and amount fields from a tapped row of the sell depth list.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

class SellDepthClickListener implements AdapterView.OnItemClickListener {
    final BuyActivity activity;

    SellDepthClickListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only four-space placeholder rows from OrderBookCallback are skipped; unlike the buy
        // list, amounts with a plus sign are copied too.
        if (!"    - -".equals(activity.sellFiveList.get(position).getPrice())) {
            activity.price.setText(activity.sellFiveList.get(position).getPrice());
            activity.time.setText(activity.sellFiveList.get(position).getNum());
            activity.price.setSelection(activity.price.getText().length());
            activity.time.setSelection(activity.time.getText().length());
        }
    }
}
