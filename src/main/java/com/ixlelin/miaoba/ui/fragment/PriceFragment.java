/*
 * Price screen with a search button and a tab strip over a pager of price lists. initView builds
 * the pages, attaches the page-change listener and creates the shared static handler, then selects
 * page 0 for logged-in users and page 1 otherwise. onResume can move to page 1 again when the
 * activity's intent asks, and visible follows onVisible and onInvisible.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.main.SerachActivity;
import com.ixlelin.miaoba.ui.adapter.TitledFragmentAdapter;
import com.ixlelin.miaoba.ui.fragment.price.AllPersonFragment;
import com.ixlelin.miaoba.ui.fragment.price.CommonFragment;
import com.ixlelin.miaoba.ui.fragment.price.OptionalFragment;
import com.ixlelin.miaoba.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Price tab. Page 0 is OptionalFragment, page 1 AllPersonFragment, followed by one CommonFragment
 * per sort type code, in array order.
 */
public class PriceFragment extends BaseFragment {

    /**
     * Filled only while empty, so the pages are created once per fragment instance.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * True between onVisible and onInvisible.
     */
    public boolean visible = false;

    /**
     * Whether the optional page (page 0) is the selected one.
     */
    public boolean optionalSelected = false;

    @Bind(R.id.price_serach)
    ImageView priceSerach;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;
    /**
     * Static, so every PriceFragment shares it, and the instance most recently built in initView
     * replaces the others.
     */
    public static Handler handler;
    TitledFragmentAdapter pagerAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price;
    }

    @Override
    protected void initView(View view) {
        // Runs first because setCurrentItem below has no effect until initFragments has set the
        // pager's adapter.
        initFragments();
        initListeners();
        handler = new PriceHandler(this);
        if (MyApplication.getInstance().isLoggedIn()) {
            showOptionalTab();
        } else {
            showCommonTab();
        }
    }

    public void showOptionalTab() {
        idViewpager.setCurrentItem(0);

    }

    public void showCommonTab() {
        // Index 1 is AllPersonFragment, not a CommonFragment; the first CommonFragment sits at
        // index 2.
        idViewpager.setCurrentItem(1);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        visible = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        visible = false;
    }

    private void initFragments() {
        // On a later initView with the list already full, this whole block is skipped, including
        // setAdapter and setViewPager.
        if (fragments.size() == 0) {
            OptionalFragment ofr = new OptionalFragment();
            AllPersonFragment apf = new AllPersonFragment();

            fragments.add(ofr);
            fragments.add(apf);

            // Index 0 is the optional page, 1 the all-person page and 2..n+1 the sort codes.
            // AppConfig.sortTypeNames must give titles in this same order.
            for (int i = 0; i < AppConfig.sortTypeCodes.length; i++) {
                // Each CommonFragment gets its sort code through the constructor; with three codes
                // the pager holds five pages.
                CommonFragment f = new CommonFragment(AppConfig.sortTypeCodes[i]);
                fragments.add(f);
            }
            pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), fragments, AppConfig.sortTypeNames);
            idViewpager.setAdapter(pagerAdapter);
            tabs.setViewPager(idViewpager);
            setupTabs();
        }
    }

    @OnClick(R.id.price_serach)

    public void onClick(View v) {
        Intent intent = new Intent();
        // Only the search icon is bound to this handler, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.price_serach:
                b_2.H(getContext(), "PriceSerach");
                intent.setClass(getActivity(), SerachActivity.class);
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: while the activity's intent keeps isWebToPrice set to "1", each
        // return to this screen jumps back to page 1.
        if (getActivity().getIntent().getExtras() != null) {
            if ("1".equals(getActivity().getIntent().getStringExtra("isWebToPrice"))) {
                idViewpager.setCurrentItem(1);
            }
        }
    }

    private void initListeners() {
        tabs.setOnPageChangeListener(new PricePageChangeListener(this));
    }

    private void setupTabs() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 1.5dp in pixels: at density 2.0 the indicator is 3px tall.
        tabs.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, dm));
        tabs.setIndicatorColorResource(R.color.blue);
        tabs.setIndicatorinFollowerTv(true);
        tabs.setMsgToastPager(true);
        tabs.setTextColor(getResources().getColor(R.color.base_text));
        // 14sp in pixels, truncated to int: a scaled density of 2.0 gives 28, and 1.5 gives 21.
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        tabs.setSelectedTextColorResource(R.color.blue);
        tabs.setUnderlineHeight(0);
        tabs.setShouldExpand(false);
    }

    public void updateStatusBar() {
        // getResources needs an attached fragment, hence the isAdded guard.
        if (isAdded()) {
            fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
        }
    }
}
