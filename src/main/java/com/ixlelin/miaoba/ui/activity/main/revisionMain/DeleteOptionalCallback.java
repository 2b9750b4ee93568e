/*
 * Removes the item from the optional list, the counterpart of AddOptionalCallback. STATUS "0"
 * shows a confirmation PreDetailDialog that DismissDeleteDialogRunnable cancels after 2000 ms, and
 * other statuses toast the server MSG.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.PreDetailDialog;

class DeleteOptionalCallback extends HttpCallback<BaseModel> {

    final NewPersonActivity activity;

    DeleteOptionalCallback(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            final PreDetailDialog.Builder builder = new PreDetailDialog.Builder(activity);
            builder.setMessage("删除自选成功");
            builder.create().show();
            AppUtils.runOnUIDelayed(new DismissDeleteDialogRunnable(this, builder), 2000);
        } else {
            ToastUtils.showShort(activity, baseModel.getMSG());
        }
    }

    /**
     * Unlike the add callback, a transport failure here is reported with a fixed deletion-failed
     * toast.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity, "删除自选失败");
    }

    @Override
    public void onFinish() {
    }
}
