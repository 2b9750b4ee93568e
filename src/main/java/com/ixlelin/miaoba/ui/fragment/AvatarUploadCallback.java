/*
 * Handles the server reply to an avatar change: on STATUS "0" it shows the new image and saves its
 * path, otherwise it toasts the server message, and every finish hides the presenter's loading
 * state.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.presenter2.AvatarPresenter;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.orhanobut.logger.Logger;

class AvatarUploadCallback extends HttpCallback<com.ixlelin.miaoba.ui.model.BaseModel> {
    final MineFragment mineFragment;
    final String avatarUrl;

    AvatarUploadCallback(MineFragment mineFragment, String avatarUrl) {
        this.mineFragment = mineFragment;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void onSuccess(com.ixlelin.miaoba.ui.model.BaseModel data) {
        if ("0".equals(data.getSTATUS())) {
            Logger.i("修改头像成功");
            // The avatar path is relative, so the base URL is put in front for display: avatarUrl
            // "x.jpg" loads AppConfig.imageBaseUrl + "x.jpg".
            mineFragment.avatarImage.setImageUrl(AppConfig.imageBaseUrl + avatarUrl);
            // Only the relative path is stored under "headImg", not the full URL.
            PrefsUtils.INSTANCE.put("headImg", avatarUrl);
        } else {
            ToastUtils.showShort(mineFragment.getContext(), data.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
        ((AvatarPresenter) mineFragment.presenter).hideLoading();
    }
}
