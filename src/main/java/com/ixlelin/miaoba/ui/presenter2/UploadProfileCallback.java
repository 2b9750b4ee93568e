/*
 * Handles the reply to AvatarPresenter.loadData: status "0" passes the whole MineFgModel to the
 * view, and network failures go to the presenter's shared error handling.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MineFgModel;
import com.ixlelin.miaoba.ui.information.MineView;

class UploadProfileCallback extends HttpCallback {

    final AvatarPresenter presenter;

    UploadProfileCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        handleProfile((MineFgModel) data);
    }

    public void handleProfile(MineFgModel model) {
        // Other statuses are ignored, so the view keeps what it showed before.
        if ("0".equals(model.getSTATUS())) {
            presenter.getView().showMine(model);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleError(code, msg);
    }

    @Override
    public void onFinish() {

    }
}
