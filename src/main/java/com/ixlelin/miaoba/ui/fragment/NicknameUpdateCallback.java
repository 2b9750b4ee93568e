package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class NicknameUpdateCallback extends HttpCallback<com.ixlelin.miaoba.ui.model.BaseModel> {
    final MineFragment mineFragment;
    final String nickname;

    NicknameUpdateCallback(MineFragment mineFragment, String nickname) {
        this.mineFragment = mineFragment;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(com.ixlelin.miaoba.ui.model.BaseModel data) {
        if ("0".equals(data.getSTATUS())) {
            // The shown text and prefs both use the nickname passed with the request, so edits
            // made to the field in between do not change what is shown.
            mineFragment.mName.setText(nickname);
            PrefsUtils.INSTANCE.put("nickname", nickname);
            ToastUtils.showShort(mineFragment.getActivity(), "设置成功");
        } else {
            ToastUtils.showShort(mineFragment.getContext(), data.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
