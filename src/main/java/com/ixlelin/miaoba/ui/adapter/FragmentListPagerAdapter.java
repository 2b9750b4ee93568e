/*
 * Supplies a fixed list of BaseFragment pages to a ViewPager through FragmentPagerAdapter. The
 * empty destroyItem override does not call the superclass, so pages that leave the pager's range
 * are not detached from the FragmentManager.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ixlelin.miaoba.base.BaseFragment;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {


    private List<BaseFragment> fragments = null;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        // An out-of-range position or a null list gives null instead of an exception.
        return fragments != null && position > -1 && position < fragments.size() ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * pager销毁某项时要调用的方法
     */
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
