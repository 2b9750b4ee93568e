/*
 * First-run guide screen that shows four guide fragments in a swipeable ViewPager under a
 * transparent status bar, with no presenter. getLayoutId names the layout holding guide_viewpager,
 * initViews fills the pager in page order, and onKeyDown swallows the back key so the guide cannot
 * be left that way.
 */
package com.ixlelin.miaoba.ui.activity.start;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.fragment.guide.GuideFourFragment;
import com.ixlelin.miaoba.ui.fragment.guide.GuideOneFragment;
import com.ixlelin.miaoba.ui.fragment.guide.GuideThreeFragment;
import com.ixlelin.miaoba.ui.fragment.guide.GuideTwoFragment;
import com.ixlelin.miaoba.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面
 */

public class GuideActivity extends BaseActivity {

    @Bind(R.id.guide_viewpager)
    ViewPager guideViewpager;

    private List<BaseFragment> fragments = new ArrayList<>();

    private FragmentListPagerAdapter pagerAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, as the guide makes no requests of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(GuideActivity.this, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, content is laid out under the status bar and the status bar icons
            // are drawn dark for a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        // A limit of 4 covers more than the three other pages any page can have among four, so
        // every guide fragment stays alive while the user swipes.
        guideViewpager.setOffscreenPageLimit(4);
        fragments.add(new GuideOneFragment());
        fragments.add(new GuideTwoFragment());
        fragments.add(new GuideThreeFragment());
        fragments.add(new GuideFourFragment());
        // The adapter receives the list in the order the fragments were added, which becomes the
        // page order.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        guideViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
