/*
 * Mirrors a selection made on barChart into detailChart and the parent price page, so both charts
 * and the parent's marker point at the same x position.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;

  //监听手指左右滑动
class MinuteBarSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final YoungMinuteFragment minuteFragment;

    MinuteBarSelectionListener(YoungMinuteFragment youngMinuteFragment) {
        this.minuteFragment = youngMinuteFragment;
    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight highlight) {
        // barChart is re-highlighted with a fresh Highlight built from highlight.gm() and 0, while
        // detailChart takes the original object.
        minuteFragment.barChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(highlight.gm(), 0));
        minuteFragment.detailChart.setHighlightValue(highlight);
        ((YoungPersonPriceFragment) minuteFragment.getParentFragment()).detailsScrollview.requestDisallowInterceptTouchEvent(true);
        ((YoungPersonPriceFragment) minuteFragment.getParentFragment()).showMarker(highlight.gm());
        // Shows both number labels; MinuteTouchResetListener hides them again when the finger is
        // lifted or the gesture is cancelled.
        minuteFragment.textNum.setVisibility(View.VISIBLE);
        minuteFragment.detailNum.setVisibility(View.VISIBLE);
        minuteFragment.textNum.setText(String.valueOf(e.fB()));
    }

    @Override
    public void onNothingSelected() {

    }
}
