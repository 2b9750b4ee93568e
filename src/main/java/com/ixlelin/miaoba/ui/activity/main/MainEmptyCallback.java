/*
 * HTTP callback for MainActivity requests whose outcome is not acted on. Success, failure and
 * finish all do nothing, so errors from these calls go unreported.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;

class MainEmptyCallback extends HttpCallback<BaseModel> {
    final MainActivity mainActivity;

    MainEmptyCallback(MainActivity mainactivity) {
        mainActivity = mainactivity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
    }

    @Override
    public void onFailure(int i, String s) {
    }

    @Override
    public void onFinish() {
    }
}
