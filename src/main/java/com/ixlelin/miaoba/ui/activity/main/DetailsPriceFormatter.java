/*
 * Turns a chart Y-axis value into price text with two decimals for DetailsActivity.
 */
package com.ixlelin.miaoba.ui.activity.main;

import java.text.DecimalFormat;

class DetailsPriceFormatter implements com.github.mikephil.charting.d.h {

    final DetailsActivity activity;

    DetailsPriceFormatter(DetailsActivity detailsActivity) {
        activity = detailsActivity;
    }

    @Override
    public String a(float value, com.github.mikephil.charting.components.YAxis axis) {
        // #0.00 keeps at least one integer digit and exactly two decimals, so 3.14159 prints 3.14
        // and 0.5 prints 0.50.
        return (new DecimalFormat("#0.00")).format(value);
    }
}
