/*
 * Builds the four pages of YoungActivity's pager in tab order: main, price, shop, then the mine
 * page.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.ui.fragment.MineFragment;
import com.ixlelin.miaoba.ui.young.fragment.YMainFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungPriceFragment;
import com.ixlelin.miaoba.ui.young.fragment.YoungShopFragment;

import java.util.ArrayList;

class YoungFragmentList extends ArrayList<BaseFragment> {
  final YoungActivity activity;
  
  YoungFragmentList(YoungActivity activity) {
    this.activity = activity;
    // The order must match YoungPageChangeListener, which casts items 0, 1 and 2 to YMainFragment,
    // YoungPriceFragment and YoungShopFragment.
    add(new YMainFragment());
    add(new YoungPriceFragment());
    add(new YoungShopFragment());
    add(new MineFragment(true));
  }
}
