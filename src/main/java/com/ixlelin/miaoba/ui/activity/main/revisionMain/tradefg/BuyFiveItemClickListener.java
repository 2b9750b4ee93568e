package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

/**
 * A bid level copies its price into the price field; placeholder rows are skipped.
 */
class BuyFiveItemClickListener implements AdapterView.OnItemClickListener {
    final BuyFragment fragment;

    BuyFiveItemClickListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String price = fragment.buyFiveList.get(position).getPrice();
        if (!price.contains(" - -")) {
            fragment.price.setText(price);
            fragment.price.setSelection(fragment.price.getText().length());
        }
    }
}
