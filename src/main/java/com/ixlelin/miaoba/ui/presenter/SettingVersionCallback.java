/*
 * A version check reaches SettingPresenter's view only when STATUS is "0" and the view still
 * exists. Transport failures go to the presenter's shared handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.AppVersionCheck;

/**
 * Hands a successful version check to the settings screen.
 */
class SettingVersionCallback extends HttpCallback<AppVersionCheck> {
    final SettingPresenter presenter;

    SettingVersionCallback(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppVersionCheck check) {
        // Any other STATUS is dropped with no toast, so the screen stays unchanged.
        if ("0".equals(check.getSTATUS()) && presenter.getView() != null) {
            presenter.getView().showVersionCheck(check);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.handleFailure(code, message);
    }

    /**
     * Nothing is needed here, since checkVersion starts no loading indicator.
     */
    @Override
    public void onFinish() {
    }
}
