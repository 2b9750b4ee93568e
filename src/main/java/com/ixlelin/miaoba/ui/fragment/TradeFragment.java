/*
 * Trade screen with a radio group above a pager of five pages: buy, sell, revoke, depository and
 * delegate. initView checks the first radio button, builds the pages and then links pager and
 * group through two listeners. onResume reads intent extras to check a different radio button, and
 * each selection made after initView goes through the group's checked-change listener.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DelegateFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.miaoba.ui.fragment.tradeUi.SellFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends BaseFragment {

    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.group)
    RadioGroup group;
    FragmentListPagerAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    @Bind(R.id.fake_status_bar)
    View fakeStatusBar;

    /**
     * Read from the "isBuy" extra on each resume and reset to 0 once the value 1 has been acted
     * on.
     */
    private int pendingTab = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initView(View view) {
        // Checked before initListeners runs, so this first check reaches no listener.
        checkFirstTab();
        initFragments();
        initListeners();
    }

    private void checkFirstTab() {
        // Child 0 of the group must be a RadioButton or the cast fails.
        RadioButton rb = (RadioButton) group.getChildAt(0);
        rb.setChecked(true);
    }

    private void initFragments() {
        // Pages are created once per instance; a later initView reuses them with a new adapter.
        if (fragments.size() == 0) {
            BuyFragment buyFragment = new BuyFragment();
            SellFragment sellFragment = new SellFragment();
            RevokeFragment revokeFragment = new RevokeFragment();
            DepositoryFragment depository = new DepositoryFragment();
            DelegateFragment delegate = new DelegateFragment();
            fragments.add(buyFragment);
            fragments.add(sellFragment);
            fragments.add(revokeFragment);
            fragments.add(depository);
            fragments.add(delegate);
        }
        // A limit of 5 covers all four neighbours of any of the five pages, so none is destroyed
        // while swiping.
        idViewpager.setOffscreenPageLimit(5);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        idViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Extras are checked in the order isBuy, isDetailsActivity, isRedActivity,
        // isSellDetailsActivity, isPreSale, and when several match, the last one decides the
        // button: isBuy 1 plus isPreSale "1" ends on child 2.
        if (getActivity().getIntent().getExtras() != null) {
            pendingTab = getActivity().getIntent().getIntExtra("isBuy", 0);
            if (pendingTab == 1) {
                // isBuy 1 checks child 4; any other value leaves the selection alone.
                RadioButton bt = (RadioButton) group.getChildAt(4);
                bt.setChecked(true);
                pendingTab = 0;
            }
            //判断是否从详情点击进入的买入
            String buyBook = getActivity().getIntent().getStringExtra("isDetailsActivity");
            if ("1".equals(buyBook)) {
                checkFirstTab();
            }
            String blueStock = getActivity().getIntent().getStringExtra("isRedActivity");
            if ("1".equals(blueStock)) {
                RadioButton rb = (RadioButton) group.getChildAt(3);
                rb.setChecked(true);
            }
            //判断是否从详情页进入卖出
            String buyStockProfite = getActivity().getIntent().getStringExtra("isSellDetailsActivity");
            if ("1".equals(buyStockProfite)) {
                RadioButton bts = (RadioButton) group.getChildAt(1);
                bts.setChecked(true);
            }
            String isPreSale = getActivity().getIntent().getStringExtra("isPreSale");
            if ("1".equals(isPreSale)) {
                RadioButton handusView = (RadioButton) group.getChildAt(2);
                handusView.setChecked(true);
            }


        }
    }

    private void initListeners() {
        idViewpager.setOnPageChangeListener(new TradePageSelectedListener(this));
        group.setOnCheckedChangeListener(new TradeCheckedChangeListener(this));
    }

    public void selectBuyTab(String stockCode, String market) {
        checkFirstTab();
    }

    public void selectSellTab(String stockCode, String market, String type) {
        RadioButton rb = (RadioButton) group.getChildAt(1);
        rb.setChecked(true);
    }

    public void updateStatusBar() {
        // getResources requires the fragment to be attached, so call this only while it is added.
        fakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorWindowBg));
    }
}
