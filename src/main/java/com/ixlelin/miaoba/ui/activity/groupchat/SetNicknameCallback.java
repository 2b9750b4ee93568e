/*
 * Handles the server reply to a group nickname change. STATUS "0" saves the nickname in prefs,
 * returns it as the "content" result extra and closes the screen. STATUS "1" shows the server's
 * message, and other statuses do nothing.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.app.Activity;
import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class SetNicknameCallback extends HttpCallback<BaseModel> {
  final GroupSetNicknameActivity activity;

  final String nickname;

  SetNicknameCallback(GroupSetNicknameActivity activity, String nickname) {
    this.activity = activity;
    this.nickname = nickname;
  }

  @Override
  public void onSuccess(BaseModel t) {
    if ("0".equals(t.getSTATUS())) {
      // The key is "nickname" plus the group id, e.g. group 15 gives "nickname15".
      PrefsUtils.INSTANCE.put("nickname"+activity.groupId,nickname);
      Intent intent = new Intent();
      intent.putExtra("content", nickname);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }else if("1".equals(t.getSTATUS())){
      ToastUtils.showShort(activity.getApplicationContext(),t.getMSG());
    }
  }

  @Override
  public void onFailure(int errorCode, String message) {
    // A failed request shows its message in a short toast and leaves the screen open.
    ToastUtils.showShort(activity.getApplicationContext(),message);
  }

  @Override
  public void onFinish() {
  }
}
