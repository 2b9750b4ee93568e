// Stand-in for the UnionPay payment plugin launcher: opens the stand-in pay screen, which answers cancelled.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    /** Request code of the pay screen; its result reaches the caller's onActivityResult. */
    public static final int REQUEST_CODE = 10;
    static volatile boolean paidForTests;

    /**
     * For tests only: makes later payments answer "success" instead of "cancel".
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    public static boolean isPaidForTests() {
        return paidForTests;
    }

    /** Starts the pay screen for the order tn; returns 0 once it is started. */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
