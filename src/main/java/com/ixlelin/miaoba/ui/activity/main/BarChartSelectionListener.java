package com.ixlelin.miaoba.ui.activity.main;

class BarChartSelectionListener implements com.github.mikephil.charting.h.d_2 {
  final LandSpaceDetailActivity activity;

  BarChartSelectionListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void a(com.github.mikephil.charting.c.o paramEntry, int paramInt,
      com.github.mikephil.charting.e.d_2 paramHighlight)
  {
    // Keeps barChart and detailChart highlighted at the same gm() value when the bar chart
    // selection changes.
    activity.barChart.setHighlightValue(paramHighlight);
    activity.detailChart.setHighlightValue(new com.github.mikephil.charting.e.d_2(paramHighlight.gm(), 0));
  }

  public void hn()
  {

  }
}
