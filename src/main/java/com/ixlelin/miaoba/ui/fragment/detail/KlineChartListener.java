/*
 * Reacts to callbacks from the ikvstockchart K-line view of a DetailKlineFragment. Method a, which
 * takes an entry and a position, forwards that position to the host activity and fills the
 * fragment's MA and volume labels from the entry. Method ud hides the host's k_ll view and resets
 * the labels. Every callback reads the fragment's kLineLayout, so the callbacks must only fire
 * while that layout exists.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.MotionEvent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.fragment.price.all.IndexActivity;
import com.wordplat.ikvstockchart.e_2;

class KlineChartListener implements e_2 {
    final DetailKlineFragment klineFragment;

    KlineChartListener(DetailKlineFragment this$0) {
        klineFragment = this$0;
    }

    @Override
    public void a(com.wordplat.ikvstockchart.d.a_2 entry, int position, float x, float y) {
        // Only these two host types are handled; under any other host the position is not
        // forwarded, but the labels below still update.
        if (klineFragment.getActivity() instanceof DetailsActivity) {
            ((DetailsActivity) klineFragment.getActivity()).showKlineAt(position);
        } else if (klineFragment.getActivity() instanceof IndexActivity) {
            ((IndexActivity) klineFragment.getActivity()).showKlineInfo(position);
        }
        com.wordplat.ikvstockchart.d.c_2 chartColors = klineFragment.kLineLayout.getKLineView().getRender().xd();

        // Three values from entry fill R.string.ma_highlight, which must hold no more than three
        // placeholders or String.format throws; the text is then colored with three colors from
        // the render.
        String ma = String.format(klineFragment.getResources().getString(R.string.ma_highlight), entry.vf(), entry.vg(), entry.vh());
        klineFragment.MA_Text.setText(klineFragment.colorize(ma, chartColors.wn(), chartColors.wo(), chartColors.wp()));

        String volume = String.format(klineFragment.getResources().getString(R.string.volume_highlight), entry.vi(), entry.vj());
        // The volume text takes two values and two colors; 0 is passed as the third color.
        klineFragment.Volume_Text.setText(klineFragment.colorize(volume, chartColors.wn(), chartColors.wo(), 0));
    }

    @Override
    public void ud() {
        // Uses the same host check as a, here hiding the host's k_ll view.
        if (klineFragment.getActivity() instanceof DetailsActivity) {
            ((DetailsActivity) klineFragment.getActivity()).k_ll.setVisibility(View.GONE);
        } else if (klineFragment.getActivity() instanceof IndexActivity) {
            ((IndexActivity) klineFragment.getActivity()).k_ll.setVisibility(View.GONE);
        }
        String ma = klineFragment.getResources().getString(R.string.ma_normal);
        klineFragment.MA_Text.setText(ma);
        // The volume label is cleared to an empty string rather than reset to a default text.
        klineFragment.Volume_Text.setText("");
    }

    @Override
    public void a(MotionEvent event, float transX, float transY) {
        com.wordplat.ikvstockchart.f.b_2 render = klineFragment.kLineLayout.getKLineView().getRender();
        if (render.xj().contains(transX, transY)) {

        }
    }

    @Override
    public void b(MotionEvent event, float transX, float transY) {
        com.wordplat.ikvstockchart.f.b_2 render = klineFragment.kLineLayout.getKLineView().getRender();
        // render.w is called only when the translated touch point lies inside the area that
        // render.xj() returns.
        if (render.xj().contains(transX, transY)) {
            render.w(transX, transY);
        }
    }

    @Override
    public void ue() {

    }

    @Override
    public void uf() {

    }
}
