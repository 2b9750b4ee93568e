/*
 * Runs on the thread whose looper the handler was created on. Messages whose what code equals
 * IndexActivity.tradeMode have their IndexModel handed to the activity's presenter.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.ui.presenter.IndexPresenter;

class IndexMessageHandler extends Handler {
    final IndexActivity activity;

    IndexMessageHandler(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == IndexActivity.tradeMode) {
            // For this code, obj must hold an IndexModel or the cast throws. Messages with any
            // other code are ignored.
            IndexModel model = (IndexModel) msg.obj;
            ((IndexPresenter) activity.presenter).onIndexData(model);
        }
    }
}
