/*
 * Presenter for the main screen. setupTabs gives the view a new MainFragmentList, and
 * checkAppVersion sends the app version, platform, device UUID and channel to mainApi, with
 * AppVersionCallback showing the result.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    private Context mContext = null;

    public MainPresenter(Context context) {
        this.mContext = context;
    }

    public void setupTabs() {
        // With no attached view the call does nothing, and no fragments are created.
        if (getView() != null) {
            getView().setFragments(new MainFragmentList(this));
        }
    }

    public void checkAppVersion() {
        // The platform is sent as the fixed string "android".
        addSubscription(mainApi.checkAppVersion(MyApplication.getInstance().getAppVersion(), "android", MyApplication.getInstance().getUuid(), MyApplication.getInstance().getChannel()), new AppVersionCallback(this));
    }
}
