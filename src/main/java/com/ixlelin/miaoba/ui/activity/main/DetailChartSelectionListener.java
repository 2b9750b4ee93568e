package com.ixlelin.miaoba.ui.activity.main;

class DetailChartSelectionListener implements com.github.mikephil.charting.h.d_2 {
  final LandSpaceDetailActivity activity;

  DetailChartSelectionListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void a(com.github.mikephil.charting.c.o paramEntry, int paramInt,
      com.github.mikephil.charting.e.d_2 paramHighlight)
  {
    // Keeps barChart and detailChart highlighted at the same gm() value when the detail chart
    // selection changes.
    activity.barChart.setHighlightValue(new com.github.mikephil.charting.e.d_2(paramHighlight.gm(), 0));
    activity.detailChart.setHighlightValue(paramHighlight);
  }

  public void hn()
  {

  }
}
