/*
 * Handles the avatar upload reply. On status "0" it passes the returned image URL to the view
 * through showMessage and shows a toast. On failure it shows a toast and passes the literal "erro"
 * instead. The presenter's loading indicator is hidden at the end.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.HeadImgModel;
import com.ixlelin.miaoba.ui.information.MineView;
import com.ixlelin.miaoba.utils.ToastUtils;

class UploadImageCallback extends HttpCallback {

    final AvatarPresenter presenter;

    UploadImageCallback(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        handleUpload((HeadImgModel) data);
    }

    public void handleUpload(HeadImgModel model) {
        // A non-"0" status updates neither the view nor the toast; only the loading indicator is
        // hidden.
        if ("0".equals(model.getSTATUS())) {
            presenter.getView().showMessage(model.getOBJECT().getImageURL());
            ToastUtils.showShort(presenter.mContext, "上传成功");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(presenter.mContext, "上传失败");
        presenter.getView().showMessage("erro");
    }

    @Override
    public void onFinish() {
        presenter.hideLoading();
    }
}
