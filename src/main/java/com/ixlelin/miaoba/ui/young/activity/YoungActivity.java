/*
 * Hosts the main tabbed screen: a RadioGroup of tab buttons over a view pager that cannot be
 * swiped and whose pages come from YoungFragmentList. initListeners installs listeners for page
 * changes and for button checks. initViews checks the first button only after those listeners are
 * in place, so the initial selection reaches the check listener just as a tap would. The checkTab
 * methods let other code switch tabs by checking a button.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.widget.NoScrollViewPager;

import java.util.List;

public class YoungActivity extends BaseActivity {
    @Bind(R.id.main_rgp)
    RadioGroup mainRgp;
    @Bind(R.id.main_viewpager)
    NoScrollViewPager mainViewpager;
    //使用list集合存放fragment
    private List<BaseFragment> fragments;
    public FragmentListPagerAdapter fragmentAdapter;
    private Intent cachedIntent = new Intent();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 30, null);
        // 全屏布局，状态栏使用深色文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    @Override
    protected void initViews() {
        initViewPager();
        initListeners();
        ((RadioButton) mainRgp.getChildAt(0)).setChecked(true);
    }

    /**
     * Assumes the radio group's children at 0, 1 and 2 are RadioButtons; checking one fires the
     * group's checked-change listener.
     */
    public void checkFirstTab() {
        ((RadioButton) mainRgp.getChildAt(0)).setChecked(true);
    }

    public void checkSecondTab() {
        ((RadioButton) mainRgp.getChildAt(1)).setChecked(true);
    }

    public void checkThirdTab() {
        ((RadioButton) mainRgp.getChildAt(2)).setChecked(true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public CharSequence onCreateDescription() {

        return super.onCreateDescription();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntent().putExtras(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cachedIntent is private and never filled in this class, so from a pause on getIntent
        // carries no extras until onNewIntent sets a new intent.
        setIntent(cachedIntent);
        getIntent().putExtras(cachedIntent);
    }

    private void initViewPager() {
        fragments = new YoungFragmentList(this);
        fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mainViewpager.setAdapter(fragmentAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        mainViewpager.setOffscreenPageLimit(4);
        mainViewpager.setNoScroll(true);//设置fasle，可以左右滑动切换tab,设置true，不可以滑动切换
    }

    private void initListeners() {
        mainViewpager.setOnPageChangeListener(new YoungPageChangeListener(this));
        mainRgp.setOnCheckedChangeListener(new MainTabCheckListener(this));
    }

}
