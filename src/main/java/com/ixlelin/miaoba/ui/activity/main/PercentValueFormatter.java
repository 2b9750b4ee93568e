/*
 * Formats axis values as percentages with two decimals. DecimalFormat's % multiplies by 100, so
 * 0.0512f shows as "5.12%" and 1f as "100.00%".
 */
package com.ixlelin.miaoba.ui.activity.main;

import java.text.DecimalFormat;

class PercentValueFormatter implements com.github.mikephil.charting.d.h {
  final LandSpaceDetailActivity activity;

  PercentValueFormatter(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public String a(float value, com.github.mikephil.charting.components.YAxis axis)
  {
      DecimalFormat mFormat = new DecimalFormat("#0.00%");
      return mFormat.format(value);
  }
}
