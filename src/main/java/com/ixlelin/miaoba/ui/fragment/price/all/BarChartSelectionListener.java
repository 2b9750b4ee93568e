/*
 * Keeps the bar chart and the detail chart on the same point: when a bar is selected, both charts
 * are highlighted and the activity shows that point's data.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

class BarChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final IndexActivity activity;

    BarChartSelectionListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight highlight) {
        // The bar chart gets a new highlight built from gm() with data set 0. The detail chart
        // reuses the library's highlight object unchanged.
        activity.barChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
        activity.detailChart.setHighlightValue(highlight);
        //展示数据
        activity.showMarkerInfo(highlight.gm());
    }

    @Override
    public void onNothingSelected() {

    }
}
