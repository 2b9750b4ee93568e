/*
 * Price screen with two PriceCommonFragment pages in a view pager under a radio-button tab group,
 * plus a header with back, search and trade actions. initView checks the first tab, builds the
 * pages, then wires the pager and tab listeners. Each of two sort headers toggles its own up/down
 * state, re-requests products on both pages at once and swaps its arrow icon. refreshStatusBar
 * recolours the fake status bar only while the fragment is attached.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.TradeActivity;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.young.activity.YoungActivity;
import com.ixlelin.miaoba.ui.young.activity.YoungSerachActivity;

import java.util.ArrayList;
import java.util.List;

public class YoungPriceFragment extends BaseFragment {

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
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.ll_nowprice)
    LinearLayout llNowprice;
    @Bind(R.id.nowprice_iv)
    ImageView nowpriceIv;
    @Bind(R.id.ll_nowprice_sort)
    LinearLayout llNowpriceSort;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.situation_iv)
    ImageView situationIv;
    @Bind(R.id.ll_ratio)
    LinearLayout llRatio;
    @Bind(R.id.to_trade)
    LinearLayout toTrade;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;

    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Pages in pager order. Indexes 0 and 1 hold PriceCommonFragment instances, which
     * onViewClicked casts to and calls directly.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Each state is flipped only by its own header, so the ratio sort and the price sort never
     * reset each other.
     */
    private int ratioSortState = 0;//0:向下，1：向上，默认下
    private int nowpriceSortState = 0;//0:向下，1：向上，默认下

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_young_price;
    }

    @Override
    protected void initView(View view) {
        // The tab is checked before initListeners attaches the tab listener, so this first
        // selection does not reach YoungPriceTabCheckListener.
        checkFirstTab();
        initViewPager();
        initListeners();
    }


    private void checkFirstTab() {
        // Assumes the group's first child is a RadioButton; any other view type fails the cast.
        RadioButton radioButton = (RadioButton) group.getChildAt(0);
        radioButton.setChecked(true);
    }


    private void initViewPager() {
        for (int i = 0; i < 2; i++) {
            PriceCommonFragment commonFragment = new PriceCommonFragment(i);
            fragments.add(commonFragment);
        }
        // With only two pages, a limit of 2 keeps both pages retained, so a sort click can also
        // refresh the page that is off screen.
        idViewpager.setOffscreenPageLimit(2);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
    }

    private void initListeners() {
        idViewpager.setOnPageChangeListener(new YoungPricePageChangeListener(this));
        group.setOnCheckedChangeListener(new YoungPriceTabCheckListener(this));
    }


    @OnClick({R.id.back, R.id.serach_tv, R.id.to_trade,R.id.ll_nowprice_sort,R.id.ll_ratio})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Requires the host activity to be a YoungActivity; the cast fails otherwise.
            case R.id.back://返回
                ((YoungActivity) getActivity()).checkFirstTab();
                break;
            case R.id.serach_tv:
                intent.setClass(getActivity(), YoungSerachActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_nowprice_sort:
                // Example: the first click moves the state from 0 to 1, requests both pages with
                // "2" as the fourth argument and shows young_up. The next click moves it back to 0
                // with "1" and shows young_down. The two calls differ only in the last argument,
                // "0" for the first page and "99" for the second.
                if (nowpriceSortState == 0) {
                    nowpriceSortState = 1;
                    ((PriceCommonFragment) fragments.get(0)).requestProducts("1", "10", "1", "2", "0");
                    ((PriceCommonFragment) fragments.get(1)).requestProducts("1", "10", "1", "2", "99");
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.young_up));
                } else if (nowpriceSortState == 1) {
                    nowpriceSortState = 0;
                    ((PriceCommonFragment) fragments.get(0)).requestProducts("1", "10", "1", "1", "0");
                    ((PriceCommonFragment) fragments.get(1)).requestProducts("1", "10", "1", "1", "99");
                    nowpriceIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.young_down));
                }
                break;
            case R.id.ll_ratio:
                // Same toggle as the price sort, but it passes "4" when moving to state 1 and "3"
                // when returning to 0, and situationIv shows the arrow.
                if (ratioSortState == 0) {
                    ratioSortState = 1;
                    ((PriceCommonFragment) fragments.get(0)).requestProducts("1", "10", "1", "4", "0");
                    ((PriceCommonFragment) fragments.get(1)).requestProducts("1", "10", "1", "4", "99");
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.young_up));
                } else if (ratioSortState == 1) {
                    ratioSortState = 0;
                    ((PriceCommonFragment) fragments.get(0)).requestProducts("1", "10", "1", "3", "0");
                    ((PriceCommonFragment) fragments.get(1)).requestProducts("1", "10", "1", "3", "99");
                    situationIv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.young_down));
                }
                break;
            case R.id.to_trade:
                intent.putExtra("isTrade", "1");
                intent.setClass(getActivity(), TradeActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void refreshStatusBar() {
        // getResources needs the fragment to be attached to an activity, so the colour is applied
        // only while isAdded is true; otherwise the call is skipped.
        if (isAdded())
            fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.young_74F5));
    }
}
