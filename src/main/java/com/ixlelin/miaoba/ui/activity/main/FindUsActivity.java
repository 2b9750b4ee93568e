/*
 * Offers the about page and the feedback page as two rows, plus a back row that closes the page
 * through ActivityStack.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

/**
 * 关于我们 (from the settings): the about page and the feedback page.
 */
public class FindUsActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_about)
    LinearLayout llAbout;
    @Bind(R.id.ll_feed)
    LinearLayout llFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_us;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * One handler serves all three rows, switching on the tapped view's id.
     */
    @OnClick({R.id.ll_backimg, R.id.ll_about, R.id.ll_feed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_about:
                // Opens the page on top; this page stays in the stack underneath.
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_feed:
                startActivity(new Intent(this, FeedUsActivity.class));
                break;
            default:
                break;
        }
    }
}
