/*
 * Handles a cashier request from ToMiaoaActivity. On status "0" with a non-empty result, it opens
 * WebViewActivity, passing the result as "content" and the title 收银台 as "roadlineThemeTitle". On
 * any other status it toasts the reply's message.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class ToMiaoaCashierCallback extends HttpCallback {

    final ToMiaoaActivity activity;

    ToMiaoaCashierCallback(ToMiaoaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        SinaModel model = (SinaModel) result;
        if ("0".equals(model.getSTATUS())) {
            // Only an exactly empty string is skipped. A null result is not equal to "" and still
            // starts the web view.
            if (!"".equals(model.getOBJECT().getResult())) {
                Intent intent = new Intent();
                intent.putExtra("content", model.getOBJECT().getResult());
                intent.putExtra("roadlineThemeTitle", "收银台");
                intent.setClass(activity, WebViewActivity.class);
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
