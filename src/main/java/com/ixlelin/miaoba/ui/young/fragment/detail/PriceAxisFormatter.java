/*
 * Labels a y axis with plain prices to four decimals and ignores both the axis and the fragment.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import java.text.DecimalFormat;

/**
 * 设置坐标轴的数值
 */
class PriceAxisFormatter implements com.github.mikephil.charting.d.h {
    final YoungMinuteFragment minuteFragment;

    PriceAxisFormatter(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public String a(float value, com.github.mikephil.charting.components.YAxis axis) {
        // "#0.0000" keeps at least one integer digit and always four decimals, so 0.5 shows as
        // "0.5000".
        DecimalFormat format = new DecimalFormat("#0.0000");
        return format.format(value);
    }
}
