/*
 * Keeps TradeFragment's radio group in step with its ViewPager. Selecting a page checks the
 * RadioButton at the same index and calls b_2.H with that tab's key. Pages 0 to 3 also refresh the
 * fragment at that index, while page 4 gets only the b_2.H call.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.miaoba.ui.fragment.tradeUi.SellFragment;

class TradePageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    final TradeFragment tradeFragment;

    TradePageSelectedListener(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void onPageSelected(int position) {
        RadioButton button = (RadioButton) tradeFragment.group.getChildAt(position);
        // Checking the button fires TradeCheckedChangeListener, which sets the pager to this same
        // index. Since that page is already current, ViewPager does not select it again.
        button.setChecked(true);

        // Each cast ties an index to a type: 0 BuyFragment, 1 SellFragment, 2 RevokeFragment, 3
        // DepositoryFragment. Reordering the adapter's pages makes these casts throw.
        if (position == 0) {
            b_2.H(tradeFragment.getContext(), "TradeBuy");
            if (tradeFragment.pagerAdapter.getItem(0) != null) {
                ((BuyFragment) tradeFragment.pagerAdapter.getItem(0)).refresh();
            }
        }
        if (position == 1) {
            b_2.H(tradeFragment.getContext(), "TradeSell");
            if (tradeFragment.pagerAdapter.getItem(1) != null) {
                ((SellFragment) tradeFragment.pagerAdapter.getItem(1)).refresh();
            }
        }
        if (position == 2) {
            b_2.H(tradeFragment.getContext(), "TradeOrder");
            if (tradeFragment.pagerAdapter.getItem(2) != null) {
                ((RevokeFragment) tradeFragment.pagerAdapter.getItem(2)).refresh();
            }
        }
        if (position == 3) {
            b_2.H(tradeFragment.getContext(), "TradePositio");
            if (tradeFragment.pagerAdapter.getItem(3) != null) {
                ((DepositoryFragment) tradeFragment.pagerAdapter.getItem(3)).refresh();
            }
        }
        if (position == 4) {
            b_2.H(tradeFragment.getContext(), "TradeDetail");
        }
    }
}
