/*
 * Receives the result of logging back in to the Hyphenate chat server after LogoutEMCallback's
 * logout. Success loads all groups and conversations into the local client; failure only logs the
 * code and message.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class LoginEMCallback
  implements EMCallBack
{
  final LogoutEMCallback logoutListener;

  LoginEMCallback(LogoutEMCallback logoutListener)
  {
    this.logoutListener = logoutListener;
  }

  public void onError(int code, String error)
  {
    Logger.i("设备环信,登录聊天服务器失败！code :" + code + "message: " + error);
  }

  /**
   * Progress updates are ignored.
   */
  public void onProgress(int progress, String status)
  {
  }
  public void onSuccess()
  {
    EMClient.getInstance().groupManager().loadAllGroups();
    EMClient.getInstance().chatManager().loadAllConversations();
    Logger.i("设备环信,登录聊天服务器成功！");
  }
}
