/*
 * Reacts to highlight and touch events from PriceKlineNumFragment's K-line view. While a candle is
 * highlighted, it tells the parent YoungPersonPriceFragment which entry index is selected. It also
 * fills MA_Text and Volume_Text with that entry's values, colored from the render style. When the
 * highlight ends, it hides the parent's k_ll and restores the normal MA caption. A finger lifted
 * inside the rectangle from xj() is passed on to the render's w() method.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.MotionEvent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.wordplat.ikvstockchart.e_2;

/**
 * K-line chart monitor
 */
class PriceKlineChartListener implements e_2 {
    final PriceKlineNumFragment priceKlineFragment;

    PriceKlineChartListener(PriceKlineNumFragment priceKlineFragment) {
        this.priceKlineFragment = priceKlineFragment;
    }

    @Override
    public void a(com.wordplat.ikvstockchart.d.a_2 entry, int entryIndex, float highlightX, float highlightY) {
        ((YoungPersonPriceFragment)priceKlineFragment.getParentFragment()).showInvestHistory(entryIndex);

        com.wordplat.ikvstockchart.d.c_2 style = priceKlineFragment.kLineLayout.getKLineView().getRender().xd();

        // The ma_highlight string is filled with three entry values, and buildColoredText gets one
        // style color for each value.
        String maText = String.format(priceKlineFragment
                        .getResources().getString(R.string.ma_highlight), entry.vf(),
                entry.vg(), entry.vh());
        priceKlineFragment.MA_Text.setText(priceKlineFragment.buildColoredText(maText,
                style.wn(),
                style.wo(),
                style.wp()));

        String volumeText = String.format(priceKlineFragment
                        .getResources().getString(R.string.volume_highlight),
                entry.vi(), entry.vj());
        // The volume text holds two values, so only two style colors are passed and the third
        // argument is 0.
        priceKlineFragment.Volume_Text.setText(priceKlineFragment.buildColoredText(volumeText,
                style.wn(),
                style.wo(),
                0));
    }

    @Override
    public void ud() {
        ((YoungPersonPriceFragment)priceKlineFragment.getParentFragment()).k_ll.setVisibility(View.GONE);

        String maText = priceKlineFragment.getResources().getString(R.string.ma_normal);
        priceKlineFragment.MA_Text.setText(maText);
        // Clearing the volume text leaves only the normal MA caption visible after the selection
        // ends.
        priceKlineFragment.Volume_Text.setText("");
    }

    @Override
    public void ue() {

    }

    @Override
    public void uf() {

    }

    @Override
    public void a(MotionEvent e, float moveX, float moveY) {
        com.wordplat.ikvstockchart.f.b_2 candleRender =
                priceKlineFragment.kLineLayout.getKLineView().getRender();

        if (candleRender.xj().contains(moveX, moveY)) {

        }
    }

    @Override
    public void b(MotionEvent e, float upX, float upY) {
        com.wordplat.ikvstockchart.f.b_2 candleRender =
                priceKlineFragment.kLineLayout.getKLineView().getRender();

        // Only a lift inside the xj() rectangle is passed on; a lift outside it is ignored.
        if (candleRender.xj().contains(upX, upY)) {
            candleRender.w(upX, upY);
        }
    }
}
