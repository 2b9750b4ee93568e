/*
 * Handles the server reply to a mute request. STATUS "0" shows a long toast (禁言成功) and closes the
 * screen. Any other status, a failed request or the finish callback has no effect.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class GroupSetForbidCallback extends HttpCallback<BaseModel> {
  final GroupSetForbid activity;

  GroupSetForbidCallback(GroupSetForbid activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseModel t) {
    if ("0".equals(t.getSTATUS())) {
      ToastUtils.showLong(activity.getApplicationContext(),"禁言成功");
      activity.finish();
    }
  }

  @Override
  public void onFailure(int errorCode, String message) {
  }

  @Override
  public void onFinish() {
  }
}
