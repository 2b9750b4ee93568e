/*
 * Handles the server reply to saving a group notice. STATUS "0" returns the saved text as the
 * "content" result extra and closes the screen. A failed request shows its message in a short
 * toast; other statuses leave the screen open with no feedback.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SetNotifyCallback extends HttpCallback<BaseModel> {
  final GroupSetNotifyActivity activity;

  final String content;

  SetNotifyCallback(GroupSetNotifyActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  @Override
  public void onSuccess(BaseModel t) {
    if ("0".equals(t.getSTATUS())) {
      Intent intent = new Intent();
      intent.putExtra("content", content);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }

  @Override
  public void onFailure(int errorCode, String message) {
    ToastUtils.showShort(activity.getApplicationContext(),message);
  }

  @Override
  public void onFinish() {
  }
}
