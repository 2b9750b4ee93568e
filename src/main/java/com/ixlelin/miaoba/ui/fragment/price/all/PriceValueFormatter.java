/*
 * Formats chart axis values as plain numbers with two decimal places.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import java.text.DecimalFormat;

class PriceValueFormatter implements com.github.mikephil.charting.d.h {
    final IndexActivity activity;

    PriceValueFormatter(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    /**
     * 刻度保留两位小数
     */
    @Override
    public String a(float value, com.github.mikephil.charting.components.YAxis axis) {
        // One integer digit is always kept and two decimals are always shown, so 0.5 becomes
        // "0.50" and 3 becomes "3.00".
        return new DecimalFormat("#0.00").format(value);
    }
}
