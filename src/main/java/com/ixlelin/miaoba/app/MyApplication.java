/*
 * Application entry point that sets up process-wide services at startup and then holds session
 * state for the rest of the app. onCreate stores the singleton, sets strict-mode policies and
 * configures logging, push, image loading and analytics with the sales channel. Last, it
 * initializes the chat client once, in the main process only, and registers ConnectionListener so
 * disconnects flow to DisconnectHandler. Other classes read and replace the login flag, login
 * model, chat account model and client info through getInstance and the accessors.
 */
package com.ixlelin.miaoba.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.ui.model.RegistDexHxModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.CacheFileUtil;
import com.ixlelin.miaoba.utils.ImageLoaderConfig;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;

/**
 * 描述Application
 */
public class MyApplication extends Application {

    private String TAG = "MiaoBaApplication";
    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static MyApplication instance;
    private LoginModel loginModel;
    /**
     * LogoutCallback resets this to false when the server confirms a forced logout.
     */
    private boolean loggedIn = false;

    private String uuid = "Android";
    private String appVersion = "1.0.3";
    /**
     * Holds the chat account whose id and password ReloginCallback uses to sign in again after a
     * forced logout.
     */
    private RegistDexHxModel registDexHxModel;

    //环信是否初始化的标记
    private boolean chatInitialized = false;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded.
        MultiDex.install(this);
    }

    private String clientCode = "100";

    /**
     * The default channel, kept unless the lookup in onCreate returns a non-empty string.
     */
    private String channel = "local";

    public String getChannel() {
        return channel;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that everything set up below, and any callback it triggers, can reach
        // getInstance.
        instance = this;
        initStrictMode();
        initVmPolicy();

        //log 初始化
        Settings log = Logger.init(TAG);
        // Log output shows three stack frames, starting at the caller, at the level set in
        // AppConfig.
        log.methodCount(3);
        log.methodOffset(0);
        log.logLevel(AppConfig.logConfig);

        //上下文初始化
        AppUtils.init(getApplicationContext());
        //JPush设置
        JPushInterface.setDebugMode(false);// 设置调试模式
        JPushInterface.init(getApplicationContext());

        // The guard makes sure the global image loader is configured only once, using the cache
        // root directory.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoaderConfig.initImageLoader(
                    MyApplication.this, CacheFileUtil.rootPath);
        }
        //imgloadinit
        ImageLoaderManager.INSTANCE.init(getApplicationContext());

        if (!StringUtils.isEmpty(com.a.a.a.g.S(getApplicationContext()))) {
            channel = com.a.a.a.g.S(getApplicationContext());
        }
        com.c.a.b_2.K(false);
        com.c.a.b_2.a(new com.c.a.b_2.b_3(getApplicationContext(), AppConfig.analyticsAppId, channel));
        Logger.i("渠道:" + channel);


        initChatClient();
    }

    @SuppressLint("NewApi")
    private void initVmPolicy() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * 初始化环信相关  并监听连接状态
     */
    private void initChatClient() {
        // Application.onCreate runs in every process of the app. The chat client is set up only
        // when this process's name equals the package name, which is the main process; a null name
        // also skips setup.
        String processAppName = getProcessName(android.os.Process.myPid());
        if (processAppName == null || !processAppName.equalsIgnoreCase(this.getPackageName()))
            return;
        // Guards against repeated setup; the flag is set only after the connection listener is
        // registered.
        if (!chatInitialized) {
            EMOptions options = new EMOptions();
            // Auto-login is off, so logging in to the chat server is done explicitly, as in
            // ReloginCallback.
            options.setAutoLogin(false);
            options.setDeleteMessagesAsExitGroup(false);
            EMClient.getInstance().init(this.getApplicationContext(), options);
            //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
            new LooperThread(this).start();
            EMClient.getInstance().setDebugMode(false);
            // 增加连接监听
            EMClient.getInstance().addConnectionListener(
                    new ConnectionListener(this));
            // 设置初始化已经完成
            chatInitialized = true;
        }
    }

    /**
     * Scans the running app processes for the given pid and returns that process's name, or null
     * if none matches.
     */
    private String getProcessName(int pId) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            try {
                if (info.pid == pId) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public RegistDexHxModel getRegistDexHxModel() {
        return registDexHxModel;
    }

    public void setRegistDexHxModel(RegistDexHxModel registDexHxModel) {
        this.registDexHxModel = registDexHxModel;
    }

    @TargetApi(9)
    protected void initStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
