package com.ixlelin.miaoba.widget.CountDown.base;

/**
 * Told when a countdown view reaches zero.
 */
public interface OnCountDownTimerListener {
    void onFinish();
}
