/*
 * When tapped, copies the buyable count shown in tvNum into the amount field.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

class FillNumClickListener implements View.OnClickListener {
    final BuyActivity activity;

    FillNumClickListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The "- -" placeholder, which PriceTextWatcher sets while a new count is pending, is not
        // copied.
        if (!"- -".equals(activity.tvNum.getText().toString())) {
            activity.time.setText(activity.tvNum.getText().toString());
            activity.time.setSelection(activity.time.getText().length());
        }
    }
}
