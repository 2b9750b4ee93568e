/*
 * Guide page defined only by the fragment_guidetwo layout; it returns no presenter and leaves
 * initView empty.
 */
package com.ixlelin.miaoba.ui.fragment.guide;

import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;

public class GuideTwoFragment extends BaseFragment {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidetwo;
    }

    @Override
    protected void initView(View view) {
    }
}
