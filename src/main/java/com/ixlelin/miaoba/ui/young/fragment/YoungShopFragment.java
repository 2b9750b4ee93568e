/*
 * Shop screen with one HotCommonFragment page per configured tab, shown in a view pager with a
 * scrollable tab indicator above it. initView first builds the pages and the pager adapter, then
 * builds the indicator and binds it to the pager so that tab taps and swipes stay in step. Back
 * and search clicks are handled as on the price screen, and refreshStatusBar paints the fake
 * status bar only while the fragment is attached.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.adapter.TitledFragmentAdapter;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungSerachActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class YoungShopFragment extends BaseFragment {
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.notify_image)
    ImageView notifyImage;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.serach_tv)
    TextView serachTv;
    @Bind(R.id.main_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.id_viewpager)
    ViewPager mViewPager;

    private TitledFragmentAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_young_shop;
    }

    @Override
    protected void initView(View view) {
        initFragments();
        initIndicator();
    }

    private void initFragments() {
        // Pages are built only when the list is empty, so a second initView call does not add a
        // duplicate set.
        if (fragments.size() == 0) {
            // tabNames sets the page count and tabCodes is read at the same index, so tabCodes
            // must be at least as long as tabNames; tabNames also supplies the page titles.
            for (int i = 0; i < AppConfig.tabNames.length; i++) {
                HotCommonFragment fragment = new HotCommonFragment(AppConfig.tabCodes[i]);
                fragments.add(fragment);

            }
            pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), fragments, AppConfig.tabNames);
            mViewPager.setAdapter(pagerAdapter);
        }

    }

    private void initIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Sets the navigator's scroll pivot to 0.8 of its width, which positions the selected tab
        // while the tab strip scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new YoungShopIndicatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Binding after the pager already has its adapter keeps the indicator following the
        // pager's page changes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @OnClick({R.id.back, R.id.serach_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Requires a YoungActivity host; the cast fails otherwise.
            case R.id.back://返回
                ((YoungActivity) getActivity()).checkFirstTab();
                break;
            case R.id.serach_tv:
                intent.setClass(getActivity(), YoungSerachActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void refreshStatusBar() {
        // Guarded by isAdded because getResources needs an attached fragment.
        if (isAdded())
            fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.realwhite));
    }
}
