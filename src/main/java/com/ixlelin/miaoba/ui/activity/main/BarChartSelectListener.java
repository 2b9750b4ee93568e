/*
 * When a bar is selected, highlights the bar chart and the detail chart at the same x index and
 * shows the marker for that index.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class BarChartSelectListener implements OnChartValueSelectedListener {
    final DetailsActivity activity;

    BarChartSelectListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight highlight) {
        //barChart
        activity.barChart.setHighlightValue(new Highlight(highlight.getXIndex(), 0));
        //detailChart
        activity.detailChart.setHighlightValue(highlight);
        // The marker is given only the x index, so the same point is shown whichever data set was
        // touched.
        activity.showMarkerAt(highlight
                .getXIndex());
    }

    @Override
    public void onNothingSelected() {
    }
};
