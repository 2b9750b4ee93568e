/*
 * Receives the version-check response started by MainPresenter.checkAppVersion and passes it to
 * the main view only when STATUS is "0". Transport failures go to the presenter's handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.MainView;
import com.ixlelin.miaoba.ui.model.AppVersionCheck;

class AppVersionCallback extends HttpCallback<AppVersionCheck> {
    final MainPresenter presenter;

    AppVersionCallback(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    public void onSuccess(AppVersionCheck appVersionCheck) {
        handleVersionResult(appVersionCheck);
    }

    public void handleVersionResult(AppVersionCheck appVersionCheck) {
        // Any other STATUS, null included, is dropped silently, with no toast and no view call.
        if ("0".equals(appVersionCheck.getSTATUS())) {
            this.presenter.getView().showVersionCheck(appVersionCheck);
        }
    }

    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    public void onFinish() {
    }
}
