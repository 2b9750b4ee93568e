package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

/**
 * Copies the count that can be bought into the quantity field, unless it is still "- -".
 */
class CanBuyNumClickListener implements View.OnClickListener {
    final BuyFragment fragment;

    CanBuyNumClickListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String num = fragment.tvNum.getText().toString();
        if (!"- -".equals(num)) {
            fragment.time.setText(num);
            fragment.time.setSelection(fragment.time.getText().length());
        }
    }
}
