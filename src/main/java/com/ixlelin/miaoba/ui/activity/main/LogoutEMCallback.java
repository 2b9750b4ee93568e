/*
 * After the chat client logs out, logs it back in with the chatroom ID and password from
 * getRegistDexHxModel().getOBJECT(), chaining to LoginEMCallback. A failed logout is only logged.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.app.MyApplication;
import com.orhanobut.logger.Logger;

public class LogoutEMCallback implements EMCallBack
{
  final LogoutCallback logoutCallback;

  public LogoutEMCallback(LogoutCallback logoutCallback)
  {
    this.logoutCallback = logoutCallback;
  }

  public void onError(int code, String error)
  {
    Logger.i("环信退出失败！code :" + code + "message: " + error);
  }

  public void onProgress(int progress, String status)
  {}

  public void onSuccess()
  {
    // With no registration model, the client simply stays logged out.
    if (MyApplication.getInstance().getRegistDexHxModel() != null)
      EMClient.getInstance().login(MyApplication.getInstance().getRegistDexHxModel().getOBJECT().getChatroomsEasemobId(), MyApplication.getInstance().getRegistDexHxModel().getOBJECT().getChatroomsEasemobPassword(), new LoginEMCallback(LogoutEMCallback.this));
  }
}
