/*
 * Formats chart axis values as percentages with two decimal places.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import java.text.DecimalFormat;

class PercentValueFormatter implements com.github.mikephil.charting.d.h {
    final IndexActivity activity;

    PercentValueFormatter(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public String a(float value, com.github.mikephil.charting.components.YAxis yAxis) {
        // The percent pattern multiplies by 100 first, so 0.25 shows as "25.00%" and -0.5 as
        // "-50.00%".
        return new DecimalFormat("#0.00%").format(value);
    }
}
