package com.ixlelin.miaoba.ui.fragment.price.all;

class BarChartSelectionListener implements com.github.mikephil.charting.h.d_2 {
    final IndexActivity activity;

    BarChartSelectionListener(IndexActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void a(com.github.mikephil.charting.c.o entry, int i, com.github.mikephil.charting.e.d_2 old) {
        // Mirrors DetailChartSelectionListener with the two charts swapped. Keep both in step so a
        // selection on either chart syncs both.
        activity.barChart.setHighlightValue(new com.github.mikephil.charting.e.d_2(old.gm(), 0));
        activity.detailChart.setHighlightValue(old);
        //展示数据
        activity.showMarkerInfo(old.gm());
    }

    @Override
    public void hn() {

    }
}
