/*
 * Shows one stock's detail screen: a title with its name and code, a pager of fragments with a tab
 * indicator, and a bottom bar for buying, selling, toggling the self-select state and sharing.
 * initData reads the name and code from the launching intent. It builds the pager before the
 * indicator so the indicator is bound to a pager that already has its adapter. The flag
 * selfSelected is shared by onResume, which reloads it from the server, and by the click handler,
 * which flips it and redraws the button. When no user is logged in, the buy, sell and self-select
 * actions open the login screen instead.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.TradeActivity;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.widget.NoScrollViewPager;
import com.ixlelin.miaoba.widget.WaveView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class YoungDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.name_code)
    TextView nameCode;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.id_viewpager)
    NoScrollViewPager mainViewpager;
    @Bind(R.id.main_indicator)
    MagicIndicator magicIndicator;
    @Bind(R.id.details_buy_tv)
    TextView detailsBuyTv;
    @Bind(R.id.details_sell_tv)
    TextView detailsSellTv;
    @Bind(R.id.details_evaluate)
    TextView detailsEvaluate;
    @Bind(R.id.details_share)
    TextView detailsShare;
    @Bind(R.id.bottom_wave)
    public WaveView bottomWave;
    /**
     * Name and code from the intent feed the title, the trade and login intents, the self-select
     * requests and the share link.
     */
    String mName, stockCode;
    /**
     * Starts as an empty list, but initViewPager replaces it before the adapter is created.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    //分享相关
    String imageUrl, desc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_detail;
    }

    /**
     * Colours the status bar with young_74F5. From API 23 the light-status-bar flag is also set,
     * so the system draws dark icons over that colour.
     */
    @Override
    public void initStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.young_74F5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {

        if (getIntent() != null) {
            mName = getIntent().getStringExtra("name");
            stockCode = getIntent().getStringExtra("code");
        }

        // String concatenation turns a missing extra into the text "null"; with no extras the
        // title reads "null (null) ".
        nameCode.setText(mName + " (" + stockCode + ") ");

        initViewPager();
        initIndicator();

        // Called last so the pager already has its adapter and the indicator is already listening
        // when the page at index 2 is selected.
        mainViewpager.setCurrentItem(2);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the full width instead of a scrolling strip.
        // YoungDetailTitleAdapter supplies the titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new YoungDetailTitleAdapter(this));
        magicIndicator.setNavigator(commonNavigator);

        // Forwards the pager's scroll and selection events to the indicator so it tracks the
        // current page.
        ViewPagerHelper.bind(magicIndicator, mainViewpager);
    }

    /**
     * No presenter is used; requests go straight through addSubscription with callback objects.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void initViewPager() {
        // The fragment list is built with this activity and handed to the adapter together with
        // the support fragment manager.
        fragments = new YoungDetailFragmentList(YoungDetailActivity.this);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mainViewpager.setNoScroll(true);
        mainViewpager.setAdapter(pagerAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including coming back from the login screen, so
        // the self-select button matches the current login and server state.
        loadSelfSelectState();
    }

    @OnClick({R.id.details_buy_tv, R.id.back, R.id.container_more, R.id.details_sell_tv, R.id.details_evaluate, R.id.details_share})
    public void onViewClicked(View view) {
        // A fresh Intent is created for each click; only the buy, sell and logged-out branches
        // fill and start it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.details_buy_tv:
                // Buy and sell both open TradeActivity with name and code. They differ only in
                // which flag extra is set to "1": isDetailsActivity for buy, isSellDetailsActivity
                // for sell.
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("name", mName);
                    intent.putExtra("code", stockCode);
                    intent.putExtra("isDetailsActivity", "1");
                    intent.setClass(YoungDetailActivity.this, TradeActivity.class);
                    startActivity(intent);
                } else {
                    // fromPager, holding this class's name, tells the login screen which screen
                    // sent the user.
                    intent.putExtra("fromPager", YoungDetailActivity.class.getName());
                    intent.setClass(YoungDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.details_sell_tv:
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("isSellDetailsActivity", "1");
                    intent.putExtra("name", mName);
                    intent.putExtra("code", stockCode);
                    intent.setClass(YoungDetailActivity.this, TradeActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", YoungDetailActivity.class.getName());
                    intent.setClass(YoungDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.details_evaluate:
                if (MyApplication.getInstance().isLoggedIn()) {
                    // The flag is flipped as soon as the request is issued; a refused or failed
                    // request sets it back from the server. The button below shows the new state.
                    if (selfSelected) {
                        deleteSelfSelect();
                    } else {
                        addSelfSelect();
                    }
                    selfSelected = !selfSelected;
                } else {
                    intent.putExtra("fromPager", YoungDetailActivity.class.getName());
                    intent.setClass(YoungDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                // This redraw also runs for a logged-out user, whose flag is unchanged. Example:
                // with the flag false and a user logged in, addSelfSelect is sent, the flag
                // becomes true and the button shows the young_delete_optional icon. A second click
                // sends the delete request and brings back the nav_add icon.
                if (selfSelected) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.young_delete_optional);
                    // Compound drawables need explicit bounds. Using the drawable's minimum width
                    // and height draws it at its natural size above the text.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    detailsEvaluate.setCompoundDrawables(null, drawable, null, null);
                    detailsEvaluate.setText("删除自选");
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.nav_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    detailsEvaluate.setCompoundDrawables(null, drawable, null, null);
                    detailsEvaluate.setText("添加自选");
                }

                break;
            case R.id.back:
                // Leaving the screen is delegated to ActivityStack.removeActivity.
                ActivityStack.removeActivity(YoungDetailActivity.this);
                break;
            case R.id.details_share:

                // The code is appended to the link as is, so a missing code produces code=null.
                showShare("http://m.app.example/quoBrief?code=" + stockCode, "时间交易-就上示例");

                break;
        }
    }


    //自选相关
    boolean selfSelected = false;

    void loadSelfSelectState() {
        if (MyApplication.getInstance().isLoggedIn()) {
            // The answer arrives asynchronously and is handled by YoungDetailOptionalCallback,
            // which is given this activity. Until then the button keeps its previous look.
            addSubscription(ApiClients.mainApi.checkOptional(stockCode), new YoungDetailOptionalCallback(this));
        } else {
            // When logged out, the flag is reset and the add state is drawn without any request.
            selfSelected = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.nav_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            detailsEvaluate.setCompoundDrawables(null, drawable, null, null);
            detailsEvaluate.setText("添加自选");

        }

    }

    //删除自选
    private void deleteSelfSelect() {
        // The result of the cancel request is handled by YoungDetailDeleteCallback, which is given
        // this activity.
        addSubscription(ApiClients.mainApi.cancelFavorInvestors(stockCode), new YoungDetailDeleteCallback(this));
    }

    // 添加自选
    private void addSelfSelect() {
        // The result of the add request is handled by AddResultCallback, which is given this
        // activity.
        addSubscription(ApiClients.mainApi.addFavorInvestors(stockCode), new AddResultCallback(this));
    }

    private void showShare(String url, String shareText) {
        OneKeyShare oks = new OneKeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("示例");
        // The same url serves as the title link, the content link and the site link.
        oks.setTitleUrl(url);//连接
        oks.setText(shareText);
        // The image is set only when imageUrl is neither null nor empty; otherwise the share goes
        // out without one.
        if (imageUrl != null && !"".equals(imageUrl))
            oks.setImageUrl(imageUrl);
        oks.setUrl(url);//连接
        oks.setSilent(true);
        oks.setSite("示例");
        oks.setSiteUrl(url);
        // Adds a custom group-chat entry with the group_share icon, and its listener receives the
        // same text and url. SharePlatformListener, set as the content customize callback, gets
        // them as well.
        oks.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.group_share), "群聊", new ShareToGroupClickListener(this, shareText, url));
        oks.setShareContentCustomizeCallback(new SharePlatformListener(this, shareText, url));
        oks.show(this);
    }


}
