/*
 * Guide page that only supplies the fragment_guidethree layout, with no presenter and no work in
 * initView.
 */
package com.ixlelin.miaoba.ui.fragment.guide;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;

public class GuideThreeFragment extends BaseFragment {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidethree;
    }

    @Override
    protected void initView(View view) {
    }
}
