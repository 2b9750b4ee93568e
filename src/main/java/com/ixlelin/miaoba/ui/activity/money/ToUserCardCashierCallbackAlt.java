/*
 * Matches ToUserCardCashierCallback: status "0" with a non-empty result opens WebViewActivity, and
 * other statuses toast the message. It differs only in passing the activity rather than mContext
 * to the toast.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class ToUserCardCashierCallbackAlt extends HttpCallback {

    final ToUserCardActivity activity;

    ToUserCardCashierCallbackAlt(ToUserCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        SinaModel model = (SinaModel) result;
        if ("0".equals(model.getSTATUS())) {
            // A null result is not equal to "" and so still reaches startActivity.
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
