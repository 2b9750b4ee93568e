/*
 * Handler bound to the looper of the thread that constructs it. A DETAIL_MESSAGE carries a
 * DetailModel in obj, which is handed to the activity's DetailPresenter through updateDetail.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.presenter.DetailPresenter;

class LandSpaceHandler extends Handler {

  final LandSpaceDetailActivity activity;

  LandSpaceHandler(LandSpaceDetailActivity landSpaceDetailActivity) {
      super();
    activity = landSpaceDetailActivity;
  }

  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // Other message codes pass through with no effect beyond the base class.
    if (message.what == LandSpaceDetailActivity.DETAIL_MESSAGE)
    {
      DetailModel model = (DetailModel)message.obj;
      ((DetailPresenter)activity.mPresenter).updateDetail(model);
    }
  }
}
