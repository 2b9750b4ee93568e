/*
 * Reports the result of the delete-favourites request sent by DeleteOptionalDialogListener, which
 * has already removed the rows locally.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteOptionalCallback extends HttpCallback<BaseModel> {
    final DeleteOptionalDialogListener owner;

    DeleteOptionalCallback(DeleteOptionalDialogListener owner) {
        this.owner = owner;
    }

    @Override public void onSuccess(BaseModel model) {
        if(("0").equals(model.getSTATUS())){
            ToastUtils.showShort(owner.activity,"删除成功");
            // The rows were removed before the request, so a list emptied by this delete switches
            // to the empty view here.
            if(owner.activity.productList.size()==0){
                owner.activity.commonstatusview.showEmpty();
            }
            // The selection is cleared only when the status is "0"; with any other status it is
            // kept.
            owner.activity.selectedList.clear();
        }else{
            ToastUtils.showShort(owner.activity,model.getMSG());
        }
    }

    @Override public void onFailure(int code, String msg) {
        ToastUtils.showShort(owner.activity, "网络拥堵,请稍后重试");
    }

    @Override public void onFinish() {
    }
};
