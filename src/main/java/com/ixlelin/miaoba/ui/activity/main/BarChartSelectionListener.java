/*
 * Keeps the bar chart and the detail chart of LandSpaceDetailActivity highlighting together. A
 * selection on the bar chart is applied to it as-is and mirrored onto the detail chart as a new
 * highlight built from gm() and 0.
 */
package com.ixlelin.miaoba.ui.activity.main;

class BarChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
  final LandSpaceDetailActivity activity;

  BarChartSelectionListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex,
      com.github.mikephil.charting.highlight.Highlight highlight)
  {
    activity.barChart.setHighlightValue(highlight);
    activity.detailChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
  }

  /**
   * Does nothing here, so neither chart's highlight is changed by this listener.
   */
  public void onNothingSelected()
  {

  }
}
