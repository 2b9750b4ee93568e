/*
 * Sets the price field to the limit-up price of the quote the listener was built with, and puts
 * the cursor at the end.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

class LimitUpClickListener implements View.OnClickListener {
    final BuyActivity activity;
    /**
     * The quote is fixed when the listener is built.
     */
    final RefreshPriceModel model;

    LimitUpClickListener(BuyActivity activity, RefreshPriceModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        activity.price.setText(model.getOBJECT().getLimitUpPrice());
        activity.price.setSelection(activity.price.getText().length());
    }
}
