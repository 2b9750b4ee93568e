/*
 * Formats axis values as prices with exactly two decimals and no grouping separator, so 1234.5f
 * becomes "1234.50" and 0f becomes "0.00".
 */
package com.ixlelin.miaoba.ui.activity.main;

import java.text.DecimalFormat;

class PriceValueFormatter implements com.github.mikephil.charting.d.h {
  final LandSpaceDetailActivity activity;

  PriceValueFormatter(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public String a(float value, com.github.mikephil.charting.components.YAxis axis)
  {
      DecimalFormat mFormat = new DecimalFormat("##0.00");
      return mFormat.format(value);
  }
}
