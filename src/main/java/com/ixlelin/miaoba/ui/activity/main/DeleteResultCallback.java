/*
 * Reports the result of a delete request made from the details screen. A status of "0" shows a
 * centered success toast, and any other status shows the server's MSG as a short toast. Failure
 * and finish do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteResultCallback extends HttpCallback<BaseModel> {
    final DetailsActivity detailsActivity;

    DeleteResultCallback(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onSuccess(BaseModel response) {
        if ("0".equals(response.getSTATUS())) {
            ToastUtils.showOptionalAtCenter(detailsActivity, "删除成功");
        } else {
            ToastUtils.showShort(detailsActivity, response.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String content) {

    }

    @Override
    public void onFinish() {

    }
}
