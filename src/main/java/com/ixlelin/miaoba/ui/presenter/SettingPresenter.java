package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.VersionView;

/**
 * The settings screen's version check (the same request as MainPresenter's, answered to the
 * screen) and its logout.
 */
public class SettingPresenter extends BasePresenter<VersionView> {
    Context mContext;

    public SettingPresenter(Context context) {
        this.mContext = context;
    }

    public void checkVersion() {
        addSubscription(mainApi.checkAppVersion(MyApplication.getInstance().getAppVersion(), "android", MyApplication.getInstance().getUuid(), MyApplication.getInstance().getChannel()), new SettingVersionCallback(this));
    }

    public void logout() {
        showLoading();
        addSubscription(mainApi.logoutUser(), new SettingLogoutCallback(this));
    }
}
