/*
 * Receives the country-code reply for ContactPresenter, casts it to ConturyModel, and either binds
 * it through the presenter on status "0" or shows the server message; transport failures are only
 * logged, so the list stays as it was.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.ConturyModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.orhanobut.logger.Logger;

class CountryListCallback extends HttpCallback {
    final ContactPresenter presenter;

    CountryListCallback(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // A reply of any other type throws ClassCastException here.
        handleCountries((ConturyModel) object);
    }

    public void handleCountries(ConturyModel conturyModel) {
        if ("0".equals(conturyModel.getSTATUS())) {
            this.presenter.bindCountries(conturyModel);
        } else {
            ToastUtils.showShort(this.presenter.mContext, conturyModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger.i("code: "+code+"  提示信息: "+msg);
    }

    @Override
    public void onFinish() {

    }
}
