/*
 * Hosts a single RecommendFragment in a ViewPager. initViews reads the code and videoUrl extras
 * from the launching intent, builds the fragment from them and passes a one-item list to
 * FragmentListPagerAdapter. The back view passes this activity to ActivityStack.removeActivity.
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
import com.ixlelin.miaoba.ui.young.fragment.RecommendFragment;
import com.ixlelin.miaoba.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个视频页面
 */

public class SingleVideoActivity extends BaseActivity {

    private FragmentListPagerAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    @Bind(R.id.id_viewpager)
    ViewPager mViewPager;

    private String mCode;
    private String videoUrl;
    @Bind(R.id.back)
    LinearLayout back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_video;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // Gated to API 23 because the light status bar flag was added there; older devices skip
        // both flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        // An extra missing from the intent leaves mCode or videoUrl null, and that null goes
        // straight into the fragment's constructor.
        if (getIntent() != null) {
            mCode = getIntent().getStringExtra("code");
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        // The size check stops initViews from adding a second fragment or building a new adapter
        // if it runs again on this instance.
        if (fragments.size() == 0) {
            RecommendFragment oneFragment = new RecommendFragment(mCode, videoUrl);
            fragments.add(oneFragment);

            pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }
}
