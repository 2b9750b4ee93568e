/*
 * Hosts the main tabbed screen: a radio group of tabs paired with a view pager whose fragments
 * arrive through setFragments. initData asks the MainPresenter to set up the tabs and check the
 * app version, and setFragments and showVersionCheck are the MainView methods that take in
 * fragment lists and version data. Each onResume reads flags from the current intent to pick a
 * tab, log in again or log out. onNewIntent installs a new intent before that read, and onPause
 * swaps in an empty one so each set of flags acts once. Double-back exit, storage-permission
 * results for updates, login and push registration are handled here too.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.qiangxi.checkupdatelibrary.b.a_2;
import com.qiangxi.checkupdatelibrary.b.e;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.comment.view.MainView;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.miaoba.ui.model.AppVersionCheck;
import com.ixlelin.miaoba.ui.presenter.MainPresenter;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Both bound fields are filled by MainActivity$$ViewBinder. This class casts rgp's children at
     * index 0, 1 and 2 to RadioButton, so the layout must keep radio buttons at those positions.
     */
    @Bind(R.id.main_viewpager)
    NoScrollViewPager main_viewPager;

    @Bind(R.id.main_rgp)
    RadioGroup rgp;

    /**
     * Assigned only in initViewPager, so refreshTradeFragments works only after setFragments has
     * run.
     */
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * Replaced whole by setFragments, and the pager adapter is built over the list held at that
     * moment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();


    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private long lastBackPressTime = 0;
    /**
     * These flags keep the extras read on the last onResume; an absent extra turns a flag into
     * null, which the later equals checks treat as not set.
     */
    private String detailsFlag = "";
    private String sellDetailsFlag = "";
    private String redFlag = "";
    private String offlineFlag = "false";
    private String jpushFlag = "0";

    /**
     * The same empty Intent is swapped in on every onPause.
     */
    private Intent emptyIntent = new Intent();

    //更新弹出窗
    private a_2 updateDialog;
    //更新下载
    private e updateDownloader;

    @Override
    protected BasePresenter createPresenter() {
        // Routes through createMainPresenter so the MainPresenter casts in initData hold as long
        // as that method returns a MainPresenter.
        return createMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Asks the presenter to set up the tabs first and to check the app version second.
     */
    @Override
    protected void initData() {
        ((MainPresenter) presenter).setupTabs();
        ((MainPresenter) presenter).checkAppVersion();
    }

    /**
     * （子类复写此方法）注入对应的presenter
     */
    protected MainPresenter createMainPresenter() {
        return new MainPresenter(this);
    }

    @Nullable
    @Override
    public CharSequence onCreateDescription() {
        return super.onCreateDescription();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume runs after onNewIntent, so setIntent makes onResume read the new extras rather
        // than those of the launching intent.
        setIntent(intent);
        getIntent().putExtras(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.c.a.b_2.onPause(this);
        // With the empty intent in place, the next onResume finds no extras, so coming back from
        // another screen does not repeat a tab switch, login or logout.
        setIntent(emptyIntent);
        getIntent().putExtras(emptyIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.c.a.b_2.onResume(this);
        if (getIntent() != null) {
            // Because the intent is replaced on pause and on new intents, these reads see only
            // extras delivered since the last pause.
            detailsFlag = getIntent().getStringExtra("isDetailsActivity");
            sellDetailsFlag = getIntent().getStringExtra("isSellDetailsActivity");
            redFlag = getIntent().getStringExtra("isRedActivity");
            offlineFlag = getIntent().getStringExtra("isOffline");
            jpushFlag = getIntent().getStringExtra("jpush");

            // The checks run in order, so a later one can override an earlier tab choice: with
            // isWebToShop "1" and jpush "1", tab 2 is checked first and tab 0 then wins.
            if ("1".equals(getIntent().getStringExtra("isWebToShop"))) {
                ((RadioButton) rgp.getChildAt(2)).setChecked(true);
            }

            if ("1".equals(getIntent().getStringExtra("isWebToPrice"))) {
                ((RadioButton) rgp.getChildAt(0)).setChecked(true);
            }
        }


        // Any of the three detail flags, or an isPreSale extra of "1", selects tab 1.
        if ("1".equals(detailsFlag) ||
                "1".equals(sellDetailsFlag) ||
                "1".equals(redFlag) ||
                "1".equals(getIntent().getStringExtra("isPreSale"))) {
            ((RadioButton) rgp.getChildAt(1)).setChecked(true);
        }

        // A push-flagged launch logs in again only when both the stored phone and the stored
        // password are non-empty, using the stored uuid or "Android" when none is stored; tab 0 is
        // selected either way.
        if ("1".equals(jpushFlag)) {
            if (!"".equals(PrefsUtils.INSTANCE.get("userTel", ""))
                    && !"".equals(PrefsUtils.INSTANCE.get("userPassword", ""))) {
                login(PrefsUtils.INSTANCE.get("userTel", ""),
                        PrefsUtils.INSTANCE.get("userPassword", ""),
                        PrefsUtils.INSTANCE.get("uuid", "Android"));
            }
            ((RadioButton) rgp.getChildAt(0)).setChecked(true);
        }

        // Only an isOffline extra of exactly "true" sends a logout request, and LogoutCallback
        // handles its result.
        if ("true".equals(offlineFlag)) {
            addSubscription(ApiClients.mainApi.logoutUser(), new LogoutCallback(MainActivity.this));
        }
    }

    @Override
    public void onProvideKeyboardShortcuts(List data, Menu menu, int deviceId) {
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setFragments(List<BaseFragment> fragments) {
        // The list is stored before the pager is built and listeners are attached last, so the
        // tab-0 check in initViewPager happens before MainTabChangeListener is registered.
        this.fragments = fragments;
        initViewPager();
        initListeners();
    }

    @Override
    public void showVersionCheck(AppVersionCheck bean) {
        // A non-empty pay channel state becomes the application's client code; an empty one leaves
        // the previous value in place.
        if (!"".equals(bean.getOBJECT().getPayChannelState())) {
            MyApplication.getInstance().setClientCode(bean.getOBJECT().getPayChannelState());
        }

        // STRATERY picks the path: "0" only logs, "1" and "2" build an update dialog that differs
        // only in the boolean given to its constructor, and any other value shows nothing. Null or
        // empty upgrade details fall back to fixed text, and the target path is a folder under
        // external storage.
        if ("0".equals(bean.getOBJECT().getSTRATERY())) {
            Logger.i("最新版本不需要更新");
        } else if ("1".equals(bean.getOBJECT().getSTRATERY())) {// 建议更新
            updateDialog = new a_2(
                    this, false);
            updateDialog
                    .ao(bean.getOBJECT().getRedirectlocation())
                    .ap("秒吧有更新啦")
                    .aq(bean.getOBJECT().getVersion())
                    .at("MiaoBa.apk")
                    .ar(bean.getOBJECT().getUpgradeDetails() == null || bean.getOBJECT().getUpgradeDetails().length() <= 0 ? "暂无" : bean.getOBJECT().getUpgradeDetails())
                    .as(Environment.getExternalStorageDirectory().getPath() + "/MiaoBa/").show();
        } else if ("2".equals(bean.getOBJECT().getSTRATERY())) {
            updateDialog = new a_2(
                    this, true);
            updateDialog
                    .ao(bean.getOBJECT().getRedirectlocation())
                    .ap("秒吧有更新啦")
                    .aq(bean.getOBJECT().getVersion())
                    .ar(bean.getOBJECT().getUpgradeDetails() == null || bean.getOBJECT().getUpgradeDetails().length() <= 0 ? "暂无" : bean.getOBJECT().getUpgradeDetails())
                    .at("MiaoBa.apk")
                    .as(Environment.getExternalStorageDirectory().getPath() + "/MiaoBa/").show();
        }
    }

    private void initViewPager() {
        ((RadioButton) rgp.getChildAt(0)).setChecked(true);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        main_viewPager.setAdapter(pagerAdapter);
        main_viewPager.setOffscreenPageLimit(4);
        main_viewPager.setNoScroll(true);
    }

    private void initListeners() {
        main_viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
        rgp.setOnCheckedChangeListener(new MainTabChangeListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isExit = false;
        // Only the ACTION_DOWN event of the back key is handled here and consumed; every other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Worked example: with the last time at 0, a press at 10000 ms gives 10000 > 2000, so
            // the hint shows and 10000 is saved. A press at 11500 gives 1500 and finishes the
            // activity, while one at 12500 would show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort(context, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            isExit = true;
        } else {
            isExit = super.onKeyDown(keyCode, event);
        }
        return isExit;
    }

    /**
     * 单独刷新交易页面
     *
     * @param stockCode
     * @param market
     */
    public void refreshTradeFragments(String stockCode, String market) {
        ((RadioButton) rgp.getChildAt(1)).setChecked(true);
        // Selects tab 1, then passes the stock to the pager's second item if it is a
        // TradeFragment. The stock goes again to that item's first child fragment if that child is
        // a BuyFragment.
        if (pagerAdapter.getItem(1) != null && pagerAdapter.getItem(1) instanceof TradeFragment) {
            TradeFragment fragment = (TradeFragment) pagerAdapter.getItem(1);
            fragment.selectBuyTab(stockCode, market);
        }
        if (pagerAdapter.getItem(1).getChildFragmentManager().getFragments() != null &&
                !pagerAdapter.getItem(1).getChildFragmentManager().getFragments().isEmpty() &&
                pagerAdapter.getItem(1).getChildFragmentManager().getFragments().get(0) != null &&
                pagerAdapter.getItem(1).getChildFragmentManager().getFragments().get(0) instanceof BuyFragment) {
            BuyFragment fragment = (BuyFragment) pagerAdapter.getItem(1).getChildFragmentManager().getFragments().get(0);
            fragment.applyStockInfo(stockCode, market);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 请求被取消时结果数组为空
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 0) {
                if (updateDownloader != null) {
                    updateDownloader.download();
                }
            } else if (requestCode == 1) {
                updateDialog.download();
            }
        } else {
            ToastUtils.showShort(this, "请开启相关权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 30, null);
    }

    /**
     * 登录
     */
    public void login(String phone, String pass, String uuid) {
        // Sends the phone, password and uuid with fixed empty, "1" and "Android" arguments plus
        // the app version; LoginCallback receives the response.
        addSubscription(ApiClients.mainApi.loginUser(phone,
                pass,
                uuid,
                "",
                "1",
                "Android",
                MyApplication.getInstance().getAppVersion()
        ), new LoginCallback(this));
    }

    /**
     * 上报极光推送注册ID
     */
    public void registerJPush() {
        // Reports the push registration ID for this context, with the response going to
        // MainEmptyCallback.
        addSubscription(ApiClients.mainApi.addNoLoginJPush(JPushInterface.getRegistrationID(context)), new MainEmptyCallback(this));
    }
}
