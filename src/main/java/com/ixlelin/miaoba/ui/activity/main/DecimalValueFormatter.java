/*
 * Formats an axis value with exactly two decimals and no grouping separator; for example 7.5f
 * becomes "7.50" and 0.004f becomes "0.00".
 */
package com.ixlelin.miaoba.ui.activity.main;

import java.text.DecimalFormat;

class DecimalValueFormatter implements com.github.mikephil.charting.d.h {
  final LandSpaceDetailActivity activity;

  DecimalValueFormatter(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  /**
   * A new DecimalFormat is built on each call, so no formatter state is shared between calls.
   */
  public String a(float value, com.github.mikephil.charting.components.YAxis axis)
  {
      DecimalFormat mFormat = new DecimalFormat("##0.00");
      return mFormat.format(value);
  }
}
