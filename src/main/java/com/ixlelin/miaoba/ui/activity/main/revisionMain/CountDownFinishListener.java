/*
 * PreDetailCallback attaches this to the presale countdown; when it ends, the name line announces
 * the item is on sale, the timer row hides and the bottom bar appears.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.widget.CountDown.base.OnCountDownTimerListener;

class CountDownFinishListener implements OnCountDownTimerListener {

    final PreDetailCallback parent;

    CountDownFinishListener(PreDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        parent.activity.nameCode.setText("已经上市啦,赶快抢购去吧");
        parent.activity.linearTimeView.setVisibility(View.GONE);
        parent.activity.bootomLinear.setVisibility(View.VISIBLE);
    }
}
