/*
 * Builds the detail screen's six tab pages in a fixed order, giving each the activity's ViewPager,
 * name and stock code.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.ui.young.fragment.MoreFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DescribeFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailCommentFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailHotFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.DetailNewsFragment;
import com.ixlelin.miaoba.ui.young.fragment.detail.YoungPersonPriceFragment;

import java.util.ArrayList;

class YoungDetailFragmentList extends ArrayList<BaseFragment> {
    final YoungDetailActivity activity;

    /**
     * The activity's mainViewpager, mName and stockCode are read once here, so they must be set
     * before this list is built. Reassigning them later doesn't reach the fragments.
     */
    YoungDetailFragmentList(YoungDetailActivity activity) {
        this.activity = activity;
        // List position is the page index. TabClickListener moves the pager to the clicked title's
        // index in AppConfig.columnNames, so this order must match those names.
        add(new DescribeFragment(activity.mainViewpager, activity.mName, activity.stockCode));
        add(new MoreFragment(activity.mainViewpager, activity.mName, activity.stockCode));
        add(new YoungPersonPriceFragment(activity.mainViewpager, activity.mName, activity.stockCode));
        add(new DetailHotFragment(activity.mainViewpager, activity.mName, activity.stockCode));
        add(new DetailNewsFragment(activity.mainViewpager, activity.mName, activity.stockCode));
        add(new DetailCommentFragment(activity.mainViewpager, activity.mName, activity.stockCode));
    }
}
