package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class LoginEMCallback
  implements EMCallBack
{
  final LogoutEMCallback logoutListener;

  LoginEMCallback(LogoutEMCallback paramLogoutEMCallback)
  {
    this.logoutListener = paramLogoutEMCallback;
  }

  /**
   * A login failure is only logged, with no retry.
   */
  public void onError(int paramInt, String paramString)
  {
    Logger.i("设备环信,登录聊天服务器失败！code :" + paramInt + "message: " + paramString);
  }

  public void onProgress(int paramInt, String paramString)
  {
  }
  public void onSuccess()
  {
    // Loads groups and conversations from local storage once login succeeds.
    EMClient.getInstance().groupManager().loadAllGroups();
    EMClient.getInstance().chatManager().loadAllConversations();
    Logger.i("设备环信,登录聊天服务器成功！");
  }
}
