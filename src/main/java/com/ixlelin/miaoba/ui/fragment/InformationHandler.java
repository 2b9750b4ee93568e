/*
 * Updates InformationFragment from messages sent to this handler, on the thread whose looper it
 * uses. Message 1 swaps notifyImage to the red notify image. Message 2 asks the presenter to
 * refresh with "1", "5" and no refresh layout. Other codes are ignored.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.presenter2.InformationPresenter;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

class InformationHandler extends Handler {
    final InformationFragment informationFragment;

    InformationHandler(InformationFragment informationFragment) {
        this.informationFragment = informationFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            informationFragment.notifyImage.setBackgroundDrawable(informationFragment.getResources().getDrawable(R.mipmap.main_notify_red));
        } else if (msg.what == 2) {
            informationFragment.presenter.refreshData("1", "5", (PullDownRefreshLayout) null);
        }
    }
}
