/*
 * Mirrors BarChartSelectionListener for the detail chart. Selecting a detail point highlights the
 * same point on both charts and asks the activity to show that point's data.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

class DetailChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final IndexActivity activity;

    DetailChartSelectionListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight highlight) {
        // The detail chart is highlighted again with a new highlight built from gm() and data set
        // 0. The bar chart gets the library's original highlight object.
        activity.detailChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
        activity.barChart.setHighlightValue(highlight);
        //展示数据
        activity.showMarkerInfo(highlight.gm());
    }

    @Override
    public void onNothingSelected() {

    }
}
