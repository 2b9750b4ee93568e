/*
 * Tapping a row of sellFiveList copies its price and quantity into the price and quantity fields,
 * then moves both cursors to the end.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

class SellAskItemClickListener implements AdapterView.OnItemClickListener {
    final SellFragment fragment;

    SellAskItemClickListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A row is ignored when its price equals "- -" with four leading spaces; the position
        // indexes sellFiveList directly, with no offset.
        if (!"    - -".equals(this.fragment.sellFiveList.get(position).getPrice())) {
            this.fragment.price.setText(this.fragment.sellFiveList.get(position).getPrice());
            this.fragment.time.setText(this.fragment.sellFiveList.get(position).getNum());
            this.fragment.price.setSelection(this.fragment.price.getText().length());
            this.fragment.time.setSelection(this.fragment.time.getText().length());
        }
    }
}
