/*
 * Syncs the detailKbar and detailKchart highlights when detailKbar is tapped. It also shows an
 * info panel for the selected mList entry, using rvLeft when the gm() value lies past a split
 * point and rvRight otherwise.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

class DetailKbarSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
  final LandSpaceDetailActivity activity;

  DetailKbarSelectionListener(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex,
      com.github.mikephil.charting.highlight.Highlight highlight)
  {
    activity.detailKbar.setHighlightValue(highlight);
    activity.detailKchart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
    // The split point is half the list size once mList has more than 20 items, else a fixed 20.
    // For example, 50 items give col 25 and 12 items give col 20.
    int col = activity.mList.size() > 20 ? activity.mList.size() / 2 : 20;
    if (highlight.gm() > col) {
      // showLeftInfo runs only when gm() is a valid index into mList; the panel visibility still
      // switches when the value is out of range.
      if (highlight.gm() <= activity.mList.size() - 1) {
        activity.showLeftInfo(highlight.gm());
      }
      activity.rvLeft.setVisibility(View.VISIBLE);
      activity.rvRight.setVisibility(View.GONE);
    } else {
      if (highlight.gm() <= activity.mList.size() - 1) {
        activity.showRightInfo(highlight.gm());
      }
      activity.rvLeft.setVisibility(View.GONE);
      activity.rvRight.setVisibility(View.VISIBLE);
    }
  }

  public void onNothingSelected()
  {

  }
}
