/*
 * Mirror of the bar-chart listener. A selection on the detail chart highlights it directly, and a
 * highlight built from the same gm() value and 0 is copied onto the bar chart, so both charts stay
 * in step.
 */
package com.ixlelin.miaoba.ui.activity.main;

class DetailChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
  final LandSpaceDetailActivity activity;

  DetailChartSelectionListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex,
      com.github.mikephil.charting.highlight.Highlight highlight)
  {
    activity.barChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
    activity.detailChart.setHighlightValue(highlight);
  }

  /**
   * No action on deselection; neither chart's highlight is touched here.
   */
  public void onNothingSelected()
  {

  }
}
