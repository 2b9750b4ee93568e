/*
 * Feeds a fixed list of BaseFragment pages and matching titles to a ViewPager through
 * BaseFragmentPagerAdapter. Its empty destroyItem replaces whatever the base class does when a
 * page is destroyed.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BaseFragmentPagerAdapter;

import java.util.List;

public class TitledFragmentAdapter extends BaseFragmentPagerAdapter {


    private List<BaseFragment> fragments = null;
    private String[] titles;

    public TitledFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments,String[] titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        // Out-of-range positions or a null list return null.
        return fragments != null && position > -1 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as fragments, because positions run up to
        // getCount() - 1 and are used to index it directly.
        return titles[position];
    }

    /**
     * pager销毁某项时要调用的方法
     */
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
