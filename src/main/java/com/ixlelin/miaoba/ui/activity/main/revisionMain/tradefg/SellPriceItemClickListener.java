/*
 * Copies the tapped row of buyAndSellList into the price and quantity fields, then moves both
 * cursors to the end.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

class SellPriceItemClickListener implements AdapterView.OnItemClickListener {
    final SellFragment fragment;

    SellPriceItemClickListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A row is skipped if its price equals "- -" with three leading spaces or if its quantity
        // contains "+"; for example, a quantity of "100+" is ignored even when the price is real.
        if (!"   - -".equals(this.fragment.buyAndSellList.get(position).getPrice()) && !this.fragment.buyAndSellList.get(position).getNum().contains("+")) {
            this.fragment.price.setText(this.fragment.buyAndSellList.get(position).getPrice());
            this.fragment.time.setText(this.fragment.buyAndSellList.get(position).getNum());
            this.fragment.price.setSelection(this.fragment.price.getText().length());
            this.fragment.time.setSelection(this.fragment.time.getText().length());
        }
    }
}
