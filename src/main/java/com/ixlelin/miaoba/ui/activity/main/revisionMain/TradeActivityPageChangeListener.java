/*
 * Keeps TradeActivity's tab group in step with its view pager and refreshes each page as it is
 * selected. Pages 0 to 3 are cast to the buy, sell, revoke and depository fragments in that order,
 * so the adapter must return them in that order or a ClassCastException follows.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.BuyFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.RevokeFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.SellFragment;

class TradeActivityPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final TradeActivity activity;

  TradeActivityPageChangeListener(TradeActivity activity) {
    this.activity = activity;
  }

  /**
   * The radio child at each index must match the page at the same index, or a different button, or
   * none, is checked.
   */
  public void onPageSelected(int position) {
    ((RadioButton) activity.group.getChildAt(position)).setChecked(true);
    if (position == 0) {
      if (activity.fragmentAdapter.getItem(0) != null) {
        ((BuyFragment) activity.fragmentAdapter.getItem(0)).refresh();
      }
    }
    if (position == 1) {
      if (activity.fragmentAdapter.getItem(1) != null) {
        ((SellFragment) activity.fragmentAdapter.getItem(1)).refresh();
      }
    }
    if (position == 2) {
      if (activity.fragmentAdapter.getItem(2) != null) {
        ((RevokeFragment) activity.fragmentAdapter.getItem(2)).refresh();
      }
    }
    if (position == 3) {
      if (activity.fragmentAdapter.getItem(3) != null) {
        ((DepositoryFragment) activity.fragmentAdapter.getItem(3)).refresh();
      }
    }
  }
}
