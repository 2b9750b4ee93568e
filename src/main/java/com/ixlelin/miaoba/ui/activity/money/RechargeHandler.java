/*
 * Moves Alipay outcomes onto the UI thread for RechargeActivity. The pay call or order request
 * posts a Message, and this handler shows the toast and, on success only, finishes the activity.
 * Messages with other what values are ignored.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlelin.miaoba.utils.ToastUtils;

import java.util.Map;

/**
 * Main-thread end of the Alipay path: what 1 carries the pay result map (resultStatus "9000" is
 * paid, "6001" cancelled), what 2 a failed order request.
 */
class RechargeHandler extends Handler {
    private final RechargeActivity activity;

    RechargeHandler(RechargeActivity activity) {
        // Bound to the main looper, so the toasts and finish run on the UI thread whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The sender must put a String-to-String map in obj; any other type fails this cast.
            Map<String, String> result = (Map<String, String>) msg.obj;
            // A null map leaves status null, which falls through to the payment-failed toast.
            String status = result == null ? null : result.get("resultStatus");
            if ("9000".equals(status)) {
                ToastUtils.showShort(activity.context, "支付成功");
                activity.finish();
            } else if ("6001".equals(status)) {
                ToastUtils.showShort(activity.context, "取消支付");
            } else {
                ToastUtils.showShort(activity.context, "支付失败");
            }
        } else if (msg.what == 2) {
            // An order request that failed leaves the activity open so the user can retry.
            ToastUtils.showShort(activity.context, "网络拥堵,请稍后重试");
        }
    }
}
