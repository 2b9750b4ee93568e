/*
 * Reacts to page swipes in YoungActivity by checking the matching bottom radio button and letting
 * the newly shown fragment restyle the status bar.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungPriceFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungShopFragment;

class YoungPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final YoungActivity activity;
  
  YoungPageChangeListener(YoungActivity activity) {
    this.activity = activity;
  }
  
  /**
   * The child index of mainRgp is taken as the page index, so each page needs a RadioButton child
   * at the same position. Any other child type there throws ClassCastException.
   */
  @Override
  public void onPageSelected(int position) {
    // keep the bottom tab in sync and notify the page that became visible
    ((RadioButton)activity.mainRgp.getChildAt(position)).setChecked(true);
    // Only pages 0 to 2 get a status-bar call, so page 3 keeps whatever style the previous page
    // left.
    if (position == 0 && activity.fragmentAdapter.getItem(0) != null)
      ((YMainFragment)activity.fragmentAdapter.getItem(0)).setFakeStatusBarWhite(); 
    if (position == 1 && activity.fragmentAdapter.getItem(1) != null)
      ((YoungPriceFragment)activity.fragmentAdapter.getItem(1)).refreshStatusBar(); 
    if (position == 2 && activity.fragmentAdapter.getItem(2) != null)
      ((YoungShopFragment)activity.fragmentAdapter.getItem(2)).refreshStatusBar(); 
  }
}
