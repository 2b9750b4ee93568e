/*
 * Startup screen that prepares the app while a 3-second countdown runs. initViews fires two
 * price-type requests whose callbacks fill AppConfig, asks the presenter for the start image,
 * requests permissions with code 100 and records whether notifications are enabled. PermissionUtil
 * routes the permission result to onPermissionGranted or onFailed; both store the device id and
 * version and start the countdown, but only the granted path also creates cache files, initialises
 * App, starts HXChatService and restores login state. The presenter returns the image path through
 * showMessage, and the countdown ends in SkipClickListener or CountdownListener, which pick the
 * next screen.
 */
package com.ixlelin.miaoba.ui.activity.start;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.App;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.permission.PermissionCallback;
import com.ixlelin.miaoba.permission.PermissionUtil;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.presenter.impl.SplashPresenter;
import com.ixlelin.miaoba.ui.activity.chat.HXChatService;
import com.ixlelin.miaoba.ui.comment.view.MessageView;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.AutoLogin;
import com.ixlelin.miaoba.utils.CacheFileUtil;
import com.ixlelin.miaoba.utils.NotificationsUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.utils.SystemUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.CountDown.CircleTextProgressbar;

import java.util.List;

public class SplashActivity extends BaseActivity implements PermissionCallback,MessageView {

    @Bind(R.id.app_start_image)
    ImageView appStartImage;

    @Bind(R.id.app_start_skip_fram)
    FrameLayout appStartSkipFram;

    /**
     * Not bound by the view binder: it is looked up in initCountdown, so it stays null until a
     * permission callback runs; SkipClickListener reads it directly.
     */
    CircleTextProgressbar countdownBar;

    @Override
    protected BasePresenter createPresenter() {
        // initViews and onPermissionGranted cast presenter to SplashPresenter, so whatever
        // createSplashPresenter returns must be one.
        return createSplashPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(SplashActivity.this, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        // Both requests run alongside the countdown; their callbacks write AppConfig only on a
        // successful, non-empty reply, so a failed reply leaves AppConfig as it was.
        loadPriceTypesFirst();
        loadPriceTypesSecond();
        ((SplashPresenter) presenter).loadStartImage();
        //申请权限
        requestPermission();
        // The "notication" key reads "0" only on the first launch: that run stores the current
        // notification state in noticationBool and passes pushOpen or pushClose to com.c.a.b_2.H.
        if("0".equals(PrefsUtils.INSTANCE.get("notication","0"))){
            PrefsUtils.INSTANCE.put("notication","1");
            if (NotificationsUtils.isNotificationEnabled(context)) {
                PrefsUtils.INSTANCE.put("noticationBool",true);
                com.c.a.b_2.H(context,"pushOpen");//检测通知开启
            } else {
                PrefsUtils.INSTANCE.put("noticationBool",false);
                com.c.a.b_2.H(context,"pushClose");//检测通知关闭
            }
        }else{
            // Later launches act only on a change. If the stored value is true but notifications
            // are now off, the values differ, so false is stored and pushClose is passed. If they
            // agree, nothing is written. A missing noticationBool reads as true.
            if(PrefsUtils.INSTANCE.get("noticationBool",true)!=NotificationsUtils.isNotificationEnabled(context)){
                if (NotificationsUtils.isNotificationEnabled(context)) {
                    //通知已开启
                    PrefsUtils.INSTANCE.put("noticationBool",true);
                    com.c.a.b_2.H(context,"pushOpen");
                } else {
                    //通知未开启
                    PrefsUtils.INSTANCE.put("noticationBool",false);
                    com.c.a.b_2.H(context,"pushClose");

                }
            }
        }
    }

    /**
     * 加载价格类型列表（类型 "0"）
     */
    public void loadPriceTypesFirst() {
        addSubscription(ApiClients.mainApi.getInvestorsTypes("0"), new SplashPriceAllCallback(this));
    }

    /**
     * 加载价格类型列表（类型 "1"）
     */
    public void loadPriceTypesSecond() {
        addSubscription(ApiClients.mainApi.getInvestorsTypes("1"), new SplashPriceCallback(this));
    }

    private void requestPermission() {
        // Request code 100 is the one onPermissionGranted checks before initialising.
        PermissionUtil.requestPermissions(SplashActivity.this,
                100,
                new String[]{}
        );
    }

    protected SplashPresenter createSplashPresenter() {
        return new SplashPresenter(this);
    }

    //不许按返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the splash cannot be left with back before the
        // countdown decides the next screen.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 申请权限返回的结果
     *
     * @param requestCode  请求码
     * @param permissions  权限名
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 只需要调用 PermissionUtil.onRequestPermissionsResult 并复写接口方法即可
        PermissionUtil.onRequestPermissionsResult(SplashActivity.this,
                requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        /**
         * 初始化cache文件夹
         */
        if(100==requestCode){
            // Cache folders are created and App is initialised only after the permissions are
            // granted.
            CacheFileUtil.initCreateFiles();
            App.getInstance().init(getApplicationContext());
            //获取设备的唯一标识
            MyApplication.getInstance().setUuid(SystemUtils.getDeviceId(this));
            MyApplication.getInstance().setAppVersion(SystemUtils.getVersionName(this));
            // The check compares class names as strings, so this literal must match
            // HXChatService's full name, or startService is called on every launch.
            if(!isServiceRunning(this,"com.ixlelin.miaoba.ui.activity.chat.HXChatService")){
                startService(new Intent(this, HXChatService.class));
            }
            // With stored auto-login, the LoginModel JSON saved under loginModel is parsed back
            // into MyApplication; otherwise the presenter handles the logged-out case.
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                MyApplication.getInstance().setLoggedIn(true);
                MyApplication.getInstance().setLoginModel(new Gson().fromJson(PrefsUtils.INSTANCE.get("loginModel", ""), LoginModel.class));
            } else {
                ((SplashPresenter) presenter).handleNotLoggedIn();
            }
            // The countdown starts last, so the navigation it triggers comes after all of the
            // setup above.
            initCountdown();
        }
    }

    private void initCountdown() {

        countdownBar = (CircleTextProgressbar) findViewById(R.id.tv_red_skip);
        // 设置外圆
        countdownBar.setOutLineColor(Color.TRANSPARENT);
        // 设置内圆
        countdownBar.setInCircleColor(Color.TRANSPARENT);
        // 设置圆环颜色
        countdownBar.setProgressColor(getResources().getColor(R.color.colorWindowBg));
        // 设置圆环的宽度
        countdownBar.setProgressLineWidth(3);
        // 设置计时时间 (毫秒)
        countdownBar.setTimeMillis(3000L);
        // 开始
        countdownBar.start();
        countdownBar.setOnClickListener(new SkipClickListener(this));
        countdownBar.setCountdownProgressListener(new CountdownListener(this));
    }

    /**
     * A denial still stores the device id and version and starts the countdown, so the app moves
     * on, but it skips the cache, App init, chat service and login restore done in
     * onPermissionGranted.
     */
    @Override
    public void onFailed(int requestCode) {
        //获取设备的唯一标识
        MyApplication.getInstance().setUuid(SystemUtils.getDeviceId(this));
        MyApplication.getInstance().setAppVersion(SystemUtils.getVersionName(this));
        initCountdown();
        // When no rationale is to be shown, a dialog asks the user to grant the permissions in
        // settings; otherwise only a short toast appears.
        if(!PermissionUtil.shouldShowRationale(SplashActivity.this,new String[]{})&&
                !PermissionUtil.shouldShowRationale(SplashActivity.this,new String[]{})&&
                !PermissionUtil.shouldShowRationale(SplashActivity.this,new String[]{})&&
                !PermissionUtil.shouldShowRationale(SplashActivity.this,new String[]{}))
        {
            new AlertDialog.Builder(this).setTitle("")
                    .setMessage("您已拒绝了相关权限，并且下次不再提示，为了您更好的应用体验，请在设置中为我们授权相关权限。！")
                    .setPositiveButton("", new PermissionDialogListener(this)).show();
        }else
        {
            ToastUtils.showShort(SplashActivity.this, "");
        }
    }

    @Override
    public void showMessage(String imageUrl) {
        // The path from the presenter is appended to AppConfig.imageBaseUrl. With SOURCE caching
        // Glide keeps the original GIF data on disk, and StartImageLoadListener reloads through
        // ImageLoaderManager if the load fails.
        Glide.with(this).load(AppConfig.imageBaseUrl+imageUrl)
                .asGif()

                .listener(new StartImageLoadListener(this,imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(appStartImage);
    }

    /**
     * 判断service是否开启
     * @param className
     * @return
     */
    private boolean isServiceRunning(Context context,String className) {
        // Scans up to 300 running services for one whose class name equals className; an empty
        // list returns false at once, and the loop stops at the first match.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(300);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

}
