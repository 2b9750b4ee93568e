/*
 * Handles the server reply to the logout request sent after a login from another device. On
 * success it wipes stored credentials and in-memory login state, logs out of the chat client
 * (ReloginCallback runs when that finishes) and shows a dialog leading to the login page. Any
 * other status only shows the server message; failure and finish do nothing.
 */
package com.ixlelin.miaoba.app;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class LogoutCallback
extends HttpCallback<BaseModel> {

    LogoutCallback(DisconnectHandler disconnectHandler, BaseActivity baseActivity) {
        this.parentTask = disconnectHandler;
        this.activity = baseActivity;
    }

    @Override
    public void onFailure(int errNo, String strMsg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // "0" is the only status treated as success. Keeping the constant on the left means a null
        // status falls through to the toast branch.
        if ("0".equals(baseModel.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userPassword", "");
            PrefsUtils.INSTANCE.put("userTel", "");
            PrefsUtils.INSTANCE.put("2hour", 0l);
            PrefsUtils.INSTANCE.put("userId", "");
            MyApplication.getInstance().setLoggedIn(false);
            PrefsUtils.INSTANCE.put("loginModel", "");
            // The list is cleared in place before the reference is dropped, so any other holder of
            // the same LoginModel also sees it empty.
            if (MyApplication.getInstance().getLoginModel() != null && MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                MyApplication.getInstance().getLoginModel().getLIST().clear();
            }
            MyApplication.getInstance().setLoginModel((LoginModel) null);
            //退出环信
            EMClient.getInstance().logout(true, new ReloginCallback(this));
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage("您的登录信息已过期,为保障账户安全,请重新登录");
            builder.setRelationShip(true);
            builder.setPositiveButton("确定", new LoginRedirectListener(this));
            builder.create().show();
        } else {
            ToastUtils.showShort(activity, baseModel.getMSG());
        }
    }

    final DisconnectHandler parentTask;
    final BaseActivity activity;
}
