/*
 * Countdown hook created by PreSaleDataCallback: when the presale timer finishes, it puts an
 * ended-presale message in timeTxt and hides the timer view.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.miaoba.widget.CountDown.base.OnCountDownTimerListener;

class PreSaleCountDownListener implements OnCountDownTimerListener {
    final PreSaleDataCallback presaleCallback;

    PreSaleCountDownListener(PreSaleDataCallback presaleCallback) {
        this.presaleCallback = presaleCallback;
    }

    @Override
    public void onFinish() {
        presaleCallback.activity.timeTxt.setText("预售已结束，赶快去\n抢购正式发行时间吧～");
        presaleCallback.activity.timeView.setVisibility(View.GONE);
    }
}
