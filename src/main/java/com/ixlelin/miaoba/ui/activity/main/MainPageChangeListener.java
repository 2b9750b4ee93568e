/*
 * Keeps MainActivity's radio group and fragment status bars in step with the ViewPager. Selecting
 * page i checks the i-th radio button and asks the fragment on that page to update its status bar.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.ixlelin.miaoba.ui.fragment.ChatFragment;
import com.ixlelin.miaoba.ui.fragment.PriceFragment;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener
{
    final MainActivity activity;

  MainPageChangeListener(MainActivity mainActivity) {
    super();
    activity = mainActivity;
  }

  @Override
  public void onPageSelected(int i) {
    ((RadioButton) activity.rgp.getChildAt(i)).setChecked(true);

    // Pages 0, 1 and 2 must be a PriceFragment, a TradeFragment and a ChatFragment in that order,
    // or the casts throw. Other indexes only move the radio check.
    if (i == 0) {
      if (activity.pagerAdapter.getItem(0) != null) {
        ((PriceFragment)activity.pagerAdapter.getItem(0)).updateStatusBar();
      }
    }

    if (i == 1) {
      if (activity.pagerAdapter.getItem(1) != null) {
        ((TradeFragment)activity.pagerAdapter.getItem(1)).updateStatusBar();
      }
    }

    if (i == 2) {
      if (activity.pagerAdapter.getItem(2) != null) {
        ((ChatFragment)activity.pagerAdapter.getItem(2)).updateStatusBar();
      }
    }
  }
}
