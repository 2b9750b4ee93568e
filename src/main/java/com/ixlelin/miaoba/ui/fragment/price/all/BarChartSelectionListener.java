package com.ixlelin.miaoba.ui.fragment.price.all;

class BarChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final IndexActivity activity;

    BarChartSelectionListener(IndexActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int i, com.github.mikephil.charting.highlight.Highlight old) {
        // Mirrors DetailChartSelectionListener with the two charts swapped. Keep both in step so a
        // selection on either chart syncs both.
        activity.barChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(old.gm(), 0));
        activity.detailChart.setHighlightValue(old);
        //展示数据
        activity.showMarkerInfo(old.gm());
    }

    @Override
    public void onNothingSelected() {

    }
}
