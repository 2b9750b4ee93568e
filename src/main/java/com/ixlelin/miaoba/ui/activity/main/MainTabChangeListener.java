/*
 * Keeps the main ViewPager in step with the bottom RadioGroup: the index of the checked child
 * becomes the page index, switched without animation. Selecting the first tab also refreshes page
 * 0's nested OptionalFragment when that is its first child fragment.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.miaoba.ui.fragment.price.OptionalFragment;

class MainTabChangeListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity mainActivity;

    MainTabChangeListener(MainActivity mainactivity) {
        mainActivity = mainactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int position) {
        // The checked button is found by scanning, so every child of rgp must be a RadioButton, in
        // the same order as the pager's pages.
        for (int i = 0; i < mainActivity.rgp.getChildCount(); i++) {
            //判断哪个按钮处于选中的状态
            RadioButton rb = (RadioButton) mainActivity.rgp.getChildAt(i);
            if (rb.isChecked()) {
                mainActivity.main_viewPager.setCurrentItem(i, false);
                //刷新自选
                if (i == 0) {
                    // The guards cover a child fragment manager that has no fragments yet (a null
                    // list, an empty list or a null first entry) before the cast.
                    if (mainActivity.pagerAdapter.getItem(0).getChildFragmentManager().getFragments() != null && !mainActivity.pagerAdapter.getItem(0).getChildFragmentManager().getFragments().isEmpty() && mainActivity.pagerAdapter.getItem(0).getChildFragmentManager().getFragments().get(0) != null && mainActivity.pagerAdapter.getItem(0).getChildFragmentManager().getFragments().get(0) instanceof OptionalFragment) {
                        ((OptionalFragment) mainActivity.pagerAdapter.getItem(0).getChildFragmentManager().getFragments().get(0)).refresh();
                    }
                }
            }
        }
    }
}
