package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Serves pager pages from the activity's prebuilt fragments list rather than creating new ones,
 * filling each with the matching mDatas entry's name, price, opus, code and image whenever it is
 * requested. The page count comes from mDatas, so fragments must hold at least that many items in
 * the same order.
 */
class PotentialPagerAdapter extends FragmentStatePagerAdapter {
  final PotentialDetailActivity activity;

  PotentialPagerAdapter(PotentialDetailActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override public Fragment getItem(int position) {
    CommonFragment fragment = activity.fragments.get(position);
    fragment.setFragmentData(activity.mDatas.get(position).getInvestorsName(),activity.mDatas.get(position).getPrice(),
            activity.mDatas.get(position).getOpus(),activity.mDatas.get(position).getInvestorsCode(),activity.mDatas.get(position).getImageUrl());
    return fragment;
  }

  @Override public int getCount() {
    return activity.mDatas.size();
  }
}
