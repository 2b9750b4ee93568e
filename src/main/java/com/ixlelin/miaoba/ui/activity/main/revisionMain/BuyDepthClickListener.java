/*
 * Fills the price and amount fields from a tapped row of the buy depth list.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.AdapterView;

class BuyDepthClickListener implements AdapterView.OnItemClickListener {
    final BuyActivity activity;

    BuyDepthClickListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Padding rows from OrderBookCallback have the four-space placeholder price and are
        // ignored, as are rows whose amount contains a plus sign; the cursor goes to the end of
        // each field.
        if (!"    - -".equals(activity.buyFiveList.get(position).getPrice())) {
            if (!activity.buyFiveList.get(position).getNum().contains("+")) {
                activity.price.setText(activity.buyFiveList.get(position).getPrice());
                activity.time.setText(activity.buyFiveList.get(position).getNum());
                activity.price.setSelection(activity.price.getText().length());
                activity.time.setSelection(activity.time.getText().length());
            }
        }
    }
}
