/*
 * Handles the logout reply for MainActivity. On a "0" status it wipes the stored credentials and
 * the in-memory login model, then logs out of the chat client with a LogoutEMCallback that logs
 * back in with the chatroom credentials. Finally it shows a dialog whose button leads to
 * LoginActivity. Any other status only shows the server's MSG.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class LogoutCallback extends HttpCallback<BaseModel> {
    final MainActivity activity;

    LogoutCallback(MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }


    public void onFinish() {

    }

    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            // Blank strings, and 0L for the "2hour" key, overwrite the saved values instead of
            // removing the keys.
            PrefsUtils.INSTANCE.put("userPassword", "");
            PrefsUtils.INSTANCE.put("userTel", "");
            PrefsUtils.INSTANCE.put("2hour", 0L);
            PrefsUtils.INSTANCE.put("userId", "");
            PrefsUtils.INSTANCE.put("loginModel", "");
            MyApplication.getInstance().setLoggedIn(false);
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                MyApplication.getInstance().getLoginModel().getLIST().clear();
            }
            // The list is cleared before the reference is nulled, so any other holder of the same
            // LoginModel instance also sees it emptied.
            MyApplication.getInstance().setLoginModel((LoginModel) null);
            // The chat logout passes true, Hyphenate's flag for unbinding the device token. The
            // relogin chain continues in LogoutEMCallback.
            EMClient.getInstance().logout(true, new LogoutEMCallback(LogoutCallback.this));
            CustomDialog.Builder builder = new CustomDialog.Builder(activity.mActivity);
            builder.setMessage("您的登录信息已过期,为保障账户安全,请重新登录");
            builder.setRelationShip(true);
            builder.setPositiveButton("确定",
                    new LoginRedirectDialogListener(LogoutCallback.this));
            builder.create().show();
        } else {
            ToastUtils.showShort(activity.mContext, baseModel.getMSG());
        }

    }

    public void onFailure(int code, String msg) {

    }
}
