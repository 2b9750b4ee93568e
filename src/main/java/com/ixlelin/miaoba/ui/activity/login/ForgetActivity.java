/*
 * Shows the activity_forget layout with no presenter and no startup work; its only behaviour is
 * passing itself to ActivityStack.removeActivity when the back container is tapped.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

@Deprecated
public class ForgetActivity extends BaseActivity {


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.title_text)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        ActivityStack.removeActivity(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }
}
