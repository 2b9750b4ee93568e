/*
 * Full-screen pager over a list of potential items taken from the launching intent, opening at the
 * given position over a blurred copy of that item's image. initData reads the extras and makes the
 * status bar transparent. It then sizes a spacer view to the status bar height and builds one
 * CommonFragment per item. The fragments reach the pager through an adapter and a page listener,
 * both of which receive this activity. The share icon opens a share dialog for the item at pos.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.model.MainInformationModel;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 导师潜力页操作页
 */
public class PotentialDetailActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.indicator_tv)
    TextView indicatorTv;
    @Bind(R.id.position_view)
    View positionView;
    @Bind(R.id.ll_backimg)
    ImageView llBackimg;
    @Bind(R.id.background)
    ImageView background;
    @Bind(R.id.ll_share)
    ImageView llShare;

    /**
     * One fragment per entry of mDatas, in the same order; filled in initViewPager.
     */
    List<CommonFragment> fragments = new ArrayList<>();
    List<MainInformationModel.OBJECTBean.PotentialBean> mDatas = new ArrayList<>();
    int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_potential_detail;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // mDatas.get(pos) below needs the list extra to be present and to hold at least pos +
            // 1 entries.
            mDatas = (List<MainInformationModel.OBJECTBean.PotentialBean>) getIntent().getSerializableExtra("list");
            pos = getIntent().getIntExtra("pos", 0);
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(background, AppConfig.imageBaseUrl + mDatas.get(pos).getImageUrl())
                    .blurImage(true).isCrossFade(true).build());
        }
        // 透明状态栏，内容延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // KitKat lacks setStatusBarColor, so there only the translucent-status flag is
            // available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Because content now draws under the status bar, the spacer takes the bar's height so the
        // views below it start beneath the bar.
        adjustPositionViewHeight();
        initViewPager();
    }

    private void initViewPager() {
        viewPager.setPageTransformer(false, new ScalePageTransformer(this));
        for (int i = 0; i < mDatas.size(); i++) {
            CommonFragment fragment = new CommonFragment();
            fragments.add(fragment);
        }
        viewPager.setAdapter(new PotentialPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PotentialPageChangeListener(this));
        // updateIndicator reads the adapter's count and the current item, so it runs only after
        // both the adapter and the starting page are set.
        viewPager.setCurrentItem(pos);
        updateIndicator();
    }

    final void updateIndicator() {
        int count = viewPager.getAdapter().getCount();
        // This local pos shadows the field and reads the pager's current item. With item 2 of 5 it
        // becomes 3, giving a red "3/" followed by "5".
        int pos = viewPager.getCurrentItem();
        pos++;
        String text = "<font color='#ff2d41'>" + pos + "/</font>" + count;
        indicatorTv.setText(Html.fromHtml(text));
    }

    private void adjustPositionViewHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams lp = positionView.getLayoutParams();
            lp.height = statusBarHeight;
            positionView.setLayoutParams(lp);
        }
    }

    // 通过反射读取系统的状态栏高度资源
    private int getStatusBarHeight() {
        int result = 0;
        try {
            // Looks up the internal dimen class by name, reads its status_bar_height id and
            // resolves that id to pixels. Any exception, such as the class or field being
            // unavailable, is printed and 0 is returned, which leaves the spacer with no height.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_share:
                // The share link carries pos as its index parameter, and the same pos selects the
                // opus used as the share text.
                String url = "http://m.app.example/celebrityList?index=" + String.valueOf(pos);
                String opus = mDatas.get(pos).getOpus();
                showShareDialog(url, opus);
                break;
            default:
                break;
        }
    }

    //显示分享窗口
    private void showShareDialog(String url, String opus) {
        OneKeyShare oks = new OneKeyShare();
        oks.disableSSOWhenAuthorize();
        // The title is the investor name of item pos, and the one url fills the title link, the
        // content link and the site link.
        oks.setTitle(mDatas.get(pos).getInvestorsName());
        oks.setTitleUrl(url);
        oks.setText(opus);
        oks.setUrl(url);
        oks.setSilent(false);
        oks.setSite("秒吧");
        oks.setSiteUrl(url);
        // The callback receives this activity plus the same opus and url.
        oks.setShareContentCustomizeCallback(new PotentialShareParamsListener(this, opus, url));
        // 启动分享GUI
        oks.show(this);
    }
}
