/*
 * Last guide page: its layout supplies the guide_open image, and a tap on it starts MainActivity
 * and finishes the hosting activity. No presenter is created and initView does nothing.
 */
package com.ixlelin.miaoba.ui.fragment.guide;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;

public class GuideFourFragment extends BaseFragment {
    @Bind(R.id.guide_open)
    ImageView guideOpen;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidfour;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick(R.id.guide_open)
    public void onClick() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // The host is finished so that Back does not return to the guide; getActivity() must be
        // non-null, with the fragment still attached, when the click arrives.
        getActivity().finish();
    }
}
