package com.ixlelin.miaoba.ui.presenter;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.LogoutEMCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * On STATUS "0" the stored and in-memory login are cleared as MainActivity's logout does, the chat
 * account logs out and, as there, the device's own chat account logs back in; the settings screen
 * closes, so the tabs show the logged-out state.
 */
class SettingLogoutCallback extends HttpCallback<BaseModel> {
    final SettingPresenter presenter;

    SettingLogoutCallback(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userPassword", "");
            PrefsUtils.INSTANCE.put("userTel", "");
            PrefsUtils.INSTANCE.put("2hour", 0L);
            PrefsUtils.INSTANCE.put("userId", "");
            PrefsUtils.INSTANCE.put("loginModel", "");
            MyApplication.getInstance().setLoggedIn(false);
            MyApplication.getInstance().setLoginModel((LoginModel) null);
            EMClient.getInstance().logout(true, new LogoutEMCallback(null));
            ToastUtils.showShort(presenter.mContext, "退出成功");
            if (presenter.getActivity() != null) {
                presenter.getActivity().finish();
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.handleFailure(code, message);
    }

    @Override
    public void onFinish() {
        presenter.hideLoading();
    }
}
