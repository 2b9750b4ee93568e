/*
 * Answers the end of a share with a short toast: one message when it completes, one when it fails
 * and one when it is cancelled. The platform, the action code, the result map and the error are
 * all ignored, so every platform gets the same three messages.
 */
package com.ixlelin.miaoba.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.HashMap;

/**
 * Tells the user how a share ended.
 */
class ShareResultListener implements PlatformActionListener {
    /**
     * Only used to show the toasts, and it is held for as long as the share SDK keeps this
     * listener.
     */
    final Context context;

    ShareResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtils.showShort(context, "分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        ToastUtils.showShort(context, "分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort(context, "取消分享");
    }
}
