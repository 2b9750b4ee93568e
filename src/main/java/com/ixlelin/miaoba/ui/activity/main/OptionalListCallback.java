/*
 * Shows the favourites list of EditOptionalActivity from the server reply, switching the status
 * view between content, empty and no-network.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.AllProductModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class OptionalListCallback extends HttpCallback {
    final EditOptionalActivity activity;

    OptionalListCallback(EditOptionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        applyProductList((AllProductModel) model);
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.commonstatusview.showNoNetwork();
    }

    @Override
    public void onFinish() {
    }
    /**
     * Status "0" with rows replaces the list contents. Status "0" with no rows, or any other
     * status, shows the empty view.
     */
    public void applyProductList(AllProductModel model){
        if (("0").equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                activity.commonstatusview.showContent();
                // The old rows are cleared before adding, so a reload does not duplicate entries.
                if (activity.productList.size() > 0) {
                    activity.productList.clear();
                }
                activity.productList.addAll(model.getLIST());
                activity.adapter.notifyDataSetChanged();
            } else {
                // productList keeps its previous rows here; only the status view changes.
                activity.commonstatusview.showEmpty();
            }
        } else {
            activity.commonstatusview.showEmpty();
            ToastUtils.showShort(activity, model.getMSG());
        }
    }
}
