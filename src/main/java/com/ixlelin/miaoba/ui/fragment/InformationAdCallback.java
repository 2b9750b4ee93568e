/*
 * Shows an ad screen once per ad: if the reply is successful, its first entry has both an image
 * URL and a target URL, and that target differs from the one saved in prefs, the target is saved
 * and AdDialogActivity starts with the whole model.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.fragment.information.AdDialogActivity;
import com.ixlelin.miaoba.ui.model.AdModle;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;

class InformationAdCallback extends HttpCallback {
    final InformationFragment infoFragment;

    InformationAdCallback(InformationFragment infoFragment) {
        this.infoFragment = infoFragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The untyped callback gets a raw Object, so the reply must be an AdModle or the cast
        // throws.
        AdModle am= (AdModle) data;
        showAdDialog(am);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void showAdDialog(AdModle am) {
        if ("0".equals(am.getSTATUS())) {
            if (am.getLIST().size() > 0 ) {
                if (!StringUtils.isEmpty(am.getLIST().get(0).getImgUrl())
                    && !StringUtils.isEmpty(am.getLIST().get(0).getFtpUrl())) {
                    //判断是不是已展示过
                    String url = PrefsUtils.INSTANCE.get("adUrl","");
                    // A later reply with the same ftpUrl shows nothing; a different ftpUrl shows
                    // the dialog once more.
                    if (!url.equals(am.getLIST().get(0).getFtpUrl())) {
                        // Saved before the activity starts, so the ad counts as shown even if
                        // startActivity throws.
                        PrefsUtils.INSTANCE.put("adUrl",am.getLIST().get(0).getFtpUrl());
                        Intent intent = new Intent();
                        intent.putExtra("model",am);
                        intent.setClass(infoFragment.getActivity(), AdDialogActivity.class);
                        infoFragment.startActivity(intent);
                    }

                }
            }
        }
    }
}
