/*
 * Shows a two-page video screen in a ViewPager driven by a MagicIndicator title bar: a recommended
 * page and a more page, both built with the code passed in the launching intent. initViews reads
 * the code first and then builds the fragments and the indicator, so both fragments receive it.
 * The indicator is then bound to the pager, so tab taps and swipes stay in step. When the screen
 * stops, the video on the first page is stopped.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.young.fragment.MoreFragment;
import com.ixlelin.miaoba.ui.young.fragment.RecommendFragment;
import com.ixlelin.miaoba.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VideoPlayActivity extends BaseActivity {
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Two titles, the same count as the fragments added in initFragments.
     */
    public static String[] tabTitles = {"推荐", "更多"};
    @Bind(R.id.id_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.main_indicator)
    MagicIndicator magicIndicator;
    FragmentListPagerAdapter fragmentAdapter;
    private String mCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // 全屏布局，状态栏使用深色文字
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The light-status-bar flag exists only from API 23, hence the version check; below
            // that, only the transparent setup above applies.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            mCode = getIntent().getStringExtra("code");
        }
        initFragments();
        initIndicator();
        mViewPager.setOnPageChangeListener(new VideoPlayPageListener(this));
    }

    private void initFragments() {
        // Keeps the pages from being added twice if this runs again while the list is already
        // filled.
        if (fragments.size() == 0) {
            RecommendFragment recommendFragment = new RecommendFragment(mCode);
            MoreFragment moreFragment = new MoreFragment(null, null, mCode);
            fragments.add(recommendFragment);
            fragments.add(moreFragment);
            fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(fragmentAdapter);
        }
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new VideoPlayIndicatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Draws the splitter drawable only between titles, not before the first or after the last,
        // with 10 dp of padding at each end of the divider.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(this, 10));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Index 0 is the RecommendFragment added first in initFragments, and the cast relies on
        // that order.
        if (fragmentAdapter.getItem(0)!=null){
            ((RecommendFragment)fragmentAdapter.getItem(0)).videoStop();
        }

    }
}
