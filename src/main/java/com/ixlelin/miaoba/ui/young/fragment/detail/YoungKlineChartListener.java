/*
 * Handles highlight and touch callbacks from YoungKlineFragment's K-line view. Highlighting a
 * candle sends its entry index to the parent YoungPersonPriceFragment and writes that entry's
 * values into MA_Text and Volume_Text, colored from the render style. Ending the highlight hides
 * the parent's k_ll, puts back the plain MA caption and empties the volume text. A lift inside the
 * rectangle returned by xj() is forwarded to the render's w() method.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.MotionEvent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.wordplat.ikvstockchart.e_2;

/**
 * K-line chart monitor
 */
class YoungKlineChartListener implements e_2 {
    final YoungKlineFragment youngKlineFragment;

    YoungKlineChartListener(YoungKlineFragment youngKlineFragment) {
        this.youngKlineFragment = youngKlineFragment;
    }

    @Override
    public void a(com.wordplat.ikvstockchart.d.a_2 entry, int entryIndex, float highlightX, float highlightY) {
        ((YoungPersonPriceFragment)youngKlineFragment.getParentFragment()).showInvestHistory(entryIndex);

        // This style object supplies the caption colors for both texts below.
        com.wordplat.ikvstockchart.d.c_2 style = youngKlineFragment.kLineLayout.getKLineView().getRender().xd();

        // Three entry values fill the ma_highlight string, matched by three style colors passed to
        // buildColoredText.
        String maText = String.format(youngKlineFragment
                        .getResources().getString(R.string.ma_highlight), entry.vf(),
                entry.vg(), entry.vh());
        youngKlineFragment.MA_Text.setText(youngKlineFragment.buildColoredText(maText,
                style.wn(),
                style.wo(),
                style.wp()));

        String volumeText = String.format(youngKlineFragment
                        .getResources().getString(R.string.volume_highlight),
                entry.vi(), entry.vj());
        // Volume text carries two values, so it takes two style colors and 0 for the third.
        youngKlineFragment.Volume_Text.setText(youngKlineFragment.buildColoredText(volumeText,
                style.wn(),
                style.wo(),
                0));
    }

    @Override
    public void ud() {
        ((YoungPersonPriceFragment)youngKlineFragment.getParentFragment()).k_ll.setVisibility(View.GONE);

        String maText = youngKlineFragment.getResources().getString(R.string.ma_normal);
        youngKlineFragment.MA_Text.setText(maText);
        // An empty volume caption marks that no candle is selected anymore.
        youngKlineFragment.Volume_Text.setText("");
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
                youngKlineFragment.kLineLayout.getKLineView().getRender();

        if (candleRender.xj().contains(moveX, moveY)) {

        }
    }

    @Override
    public void b(MotionEvent e, float upX, float upY) {
        com.wordplat.ikvstockchart.f.b_2 candleRender =
                youngKlineFragment.kLineLayout.getKLineView().getRender();

        // Lifts outside the xj() rectangle are ignored; only lifts inside it reach w().
        if (candleRender.xj().contains(upX, upY)) {
            candleRender.w(upX, upY);
        }
    }
}
