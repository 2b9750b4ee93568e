/*
 * Handles a server reply that carries a page address. On STATUS "0" it opens WebViewActivity on
 * OBJECT.result under the title given at construction, passed as the roadlineThemeUrl and
 * roadlineThemeTitle extras. Otherwise it toasts the server's MSG.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.SetSinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Opens the wallet page whose address the server answered (OBJECT.result) under the given title;
 * WebViewActivity turns the page's result address into the success message.
 */
class SinaPageCallback extends HttpCallback<SetSinaModel> {
    private final BaseActivity activity;
    private final String title;

    SinaPageCallback(BaseActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onSuccess(SetSinaModel model) {
        // Only the exact string "0" counts as success; any other STATUS, null included, falls to
        // the toast branch.
        if ("0".equals(model.getSTATUS())) {
            Intent intent = new Intent();
            intent.putExtra("roadlineThemeUrl", model.getOBJECT().getResult());
            intent.putExtra("roadlineThemeTitle", title);
            intent.setClass(activity, WebViewActivity.class);
            activity.startActivity(intent);
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Transport failures get a fixed retry message (network busy, try later); code and message
        // are not shown to the user.
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        // Hides the activity's loading indicator, whichever branch ran.
        activity.hideLoading();
    }
}
