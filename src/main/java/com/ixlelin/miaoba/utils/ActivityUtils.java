/*
 * Shows a short toast by passing the message to ToastUtils.showShort.
 */
package com.ixlelin.miaoba.utils;

import android.content.Context;

public class ActivityUtils {

    public static void showToast(Context context, String message) {
        ToastUtils.showShort(context, message);
    }
}
