/*
 * Labels a y axis with the percentage change of each value from the fragment's prevClose.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import java.math.BigDecimal;
import java.text.DecimalFormat;

class PercentAxisFormatter implements com.github.mikephil.charting.d.h {
    final YoungMinuteFragment minuteFragment;

    PercentAxisFormatter(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public String a(float value, com.github.mikephil.charting.components.YAxis axis) {
        DecimalFormat format = new DecimalFormat("#0.00%");
        String str = null;
        if (minuteFragment.prevClose > 0) {
            // The change is rounded half up to four decimals before formatting. For example,
            // prevClose 2.0 and value 2.1 give 0.0500 and the label "5.00%".
            BigDecimal decimal = new BigDecimal((value - minuteFragment.prevClose) / minuteFragment.prevClose).setScale(4, BigDecimal.ROUND_HALF_UP);
            str = format.format(decimal.floatValue());
        } else {
            // When prevClose is zero or below, the raw value is shown as a percent, so 1.5 becomes
            // "150.00%".
            str = format.format(value);
        }
        return str;
    }
}
