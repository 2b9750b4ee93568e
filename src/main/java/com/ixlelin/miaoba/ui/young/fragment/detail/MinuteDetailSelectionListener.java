/*
 * Copies a value picked on detailChart onto barChart. It also stops the parent scroll view from
 * stealing the drag and shows the parent's marker.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;

class MinuteDetailSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final YoungMinuteFragment minuteFragment;

    MinuteDetailSelectionListener(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight highlight) {
        // detailChart gets a new Highlight built from highlight.gm() and 0, and barChart receives
        // the original highlight unchanged.
        minuteFragment.detailChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
        minuteFragment.barChart.setHighlightValue(highlight);
        ((YoungPersonPriceFragment) minuteFragment.getParentFragment()).detailsScrollview.requestDisallowInterceptTouchEvent(true);
        ((YoungPersonPriceFragment) minuteFragment.getParentFragment()).showMarker(highlight.gm());
        minuteFragment.textNum.setVisibility(View.VISIBLE);
        minuteFragment.detailNum.setVisibility(View.VISIBLE);
        // The label shows the selected entry's fB() value through String.valueOf, so 12.5f becomes
        // "12.5".
        minuteFragment.textNum.setText(String.valueOf(e.fB()));
    }

    @Override
    public void onNothingSelected() {

    }
}
