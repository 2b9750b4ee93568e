package com.ixlelin.miaoba.ui.activity.main;

class DetailChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
  final LandSpaceDetailActivity activity;

  DetailChartSelectionListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void onValueSelected(com.github.mikephil.charting.data.Entry paramEntry, int paramInt,
      com.github.mikephil.charting.highlight.Highlight paramHighlight)
  {
    // Keeps barChart and detailChart highlighted at the same gm() value when the detail chart
    // selection changes.
    activity.barChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(paramHighlight.gm(), 0));
    activity.detailChart.setHighlightValue(paramHighlight);
  }

  public void onNothingSelected()
  {

  }
}
