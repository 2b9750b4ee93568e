package com.ixlelin.miaoba.widget.CountDown;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown of the new-product screen; initTime takes the server's "now" and the end, both in
 * seconds, and starts counting down the difference.
 */
public class PreDetailDownTimerView extends PreSaleDownTimerView {

    public PreDetailDownTimerView(Context context) {
        super(context);
    }

    public PreDetailDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTime(long nowSeconds, long endSeconds) {
        setDownTime((endSeconds - nowSeconds) * 1000);
        startDownTimer();
    }
}
