// Stand-in for the Alipay payment task: no payment service, so every payment answers cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTests;
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: makes later payments answer paid ("9000") instead of cancelled ("6001").
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** Answers resultStatus "6001" (cancelled by the user), or "9000" when a test set it paid. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTests ? "9000" : "6001");
        result.put("memo", paidForTests ? "" : "cancelled");
        result.put("result", "");
        return result;
    }
}
