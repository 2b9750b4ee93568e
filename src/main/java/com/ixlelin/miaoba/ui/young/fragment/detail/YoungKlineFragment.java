package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;

import com.ixlelin.miaoba.widget.CustomViewPager;

/**
 * Class note：k线, the detail pager's page 1; the same daily history chart as PriceKlineNumFragment.
 */
public class YoungKlineFragment extends PriceKlineNumFragment {

    private CustomViewPager viewPager;

    public YoungKlineFragment(CustomViewPager viewPager, String code) {
        super(viewPager, code);
        this.viewPager = viewPager;
    }

    public YoungKlineFragment() {

    }

    @Override
    protected void initView(View view) {
        // Registers this page's root view with the pager at position 1.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        kLineLayout.getKLineView().setEnableLeftRefresh(false);
        kLineLayout.setKLineHandler(new YoungKlineChartListener(this));
    }
}
