/*
 * Turns a tap on a trade row into a price entry in BuyFragment's price field.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

/**
 * A trade row copies its price into the price field; placeholder rows ("   - -") are skipped.
 */
class TradeItemClickListener implements AdapterView.OnItemClickListener {
    final BuyFragment fragment;

    TradeItemClickListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String price = fragment.buyAndSellList.get(position).getPrice();
        if (!price.contains(" - -")) {
            // setText fires PriceTextWatcher, which trims the text to two decimals, refreshes the
            // total and asks for the buyable count.
            fragment.price.setText(price);
            fragment.price.setSelection(fragment.price.getText().length());
        }
    }
}
