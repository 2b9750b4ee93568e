/*
 * Guide page whose content comes entirely from the fragment_guideone layout; createPresenter
 * returns null and initView does nothing.
 */
package com.ixlelin.miaoba.ui.fragment.guide;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;

public class GuideOneFragment extends BaseFragment {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guideone;
    }

    @Override
    protected void initView(View view) {

    }
}
