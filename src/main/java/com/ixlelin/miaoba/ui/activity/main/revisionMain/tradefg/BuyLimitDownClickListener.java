/*
 * Tapping the limit-down control fills the buy page's price field with the limit-down price from
 * the quote passed in when this listener was made, not from any later refresh.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RefreshPriceModel;

class BuyLimitDownClickListener implements View.OnClickListener {
    final BuyFragment fragment;
    final RefreshPriceModel model;

    BuyLimitDownClickListener(BuyFragment fragment, RefreshPriceModel refreshPriceModel) {
        this.fragment = fragment;
        this.model = refreshPriceModel;
    }

    @Override
    public void onClick(View v) {
        this.fragment.price.setText(this.model.getOBJECT().getLimitDownPrice());
        // Puts the cursor after the new text so further typing appends to the price.
        this.fragment.price.setSelection(this.fragment.price.getText().length());
    }
}
