/*
 * Shows five trading tabs in a view pager under a radio group, with a colored status bar that uses
 * dark icons from Marshmallow on. initViews builds the five fragments once, hands them to a
 * FragmentListPagerAdapter, and then picks the starting tab from intent extras. Separate listener
 * objects bound to this activity follow tab checks and page changes.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.BuyFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DelegateFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.RevokeFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.SellFragment;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TradeActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    FragmentListPagerAdapter fragmentAdapter;
    /**
     * Filled in initViews; the size check there keeps a repeated call from adding a second set of
     * five fragments.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.young_74F5));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // default icons on the young_74F5 color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            //修改顶部状态栏的字体颜色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        ((RadioButton) (group.getChildAt(0))).setChecked(true);
        if (fragments.size() == 0) {
            BuyFragment buyFragment = new BuyFragment();
            SellFragment sellFragment = new SellFragment();
            RevokeFragment revokeFragment = new RevokeFragment();
            DepositoryFragment depositoryFragment = new DepositoryFragment();
            DelegateFragment delegateFragment = new DelegateFragment();
            fragments.add(buyFragment);
            fragments.add(sellFragment);
            fragments.add(revokeFragment);
            fragments.add(depositoryFragment);
            fragments.add(delegateFragment);
        }
        fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        idViewpager.setAdapter(fragmentAdapter);
        // Attached after the first button is checked and before the extras are read. Checking
        // button 0 again for isDetailsActivity changes nothing, so no event fires; checking button
        // 1 or 2 does reach this listener.
        group.setOnCheckedChangeListener(new TradeActivityTabCheckListener(this));
        // Extras are tested in order and the first "1" wins: isSellDetailsActivity "1" selects
        // button 1 unless isDetailsActivity is also "1". With no extras, the first button stays
        // checked.
        if (getIntent().getExtras() != null) {
            if ("1".equals(getIntent().getStringExtra("isDetailsActivity"))) {
                ((RadioButton) (group.getChildAt(0))).setChecked(true);
            } else if ("1".equals(getIntent().getStringExtra("isSellDetailsActivity"))) {
                ((RadioButton) (group.getChildAt(1))).setChecked(true);
            } else if ("1".equals(getIntent().getStringExtra("isTrade"))) {
                ((RadioButton) (group.getChildAt(2))).setChecked(true);
            }
        }
        initListener();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Bound to ll_backimg only, and hands this activity to ActivityStack.removeActivity.
     */
    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called last in initViews, once the adapter has been set on the pager.
     */
    private void initListener() {
        idViewpager.setOnPageChangeListener(new TradeActivityPageChangeListener(this));
    }
}
