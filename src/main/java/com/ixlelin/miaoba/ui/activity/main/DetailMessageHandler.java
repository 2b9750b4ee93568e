/*
 * Receives messages on the looper it was created with and hands a DetailModel to the activity's
 * presenter, which is cast to DetailPresenter. Only messages whose what equals
 * DetailsActivity.displayMode are handled. Any other code is ignored.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.presenter.DetailPresenter;

class DetailMessageHandler extends Handler {
    final DetailsActivity detailsActivity;

    DetailMessageHandler(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == DetailsActivity.displayMode) {
            DetailModel item = (DetailModel) msg.obj;
            ((DetailPresenter) detailsActivity.mPresenter).updateDetail(item);
        }
    }
}
