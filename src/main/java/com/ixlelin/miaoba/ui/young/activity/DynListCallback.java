/*
 * Applies the dynamics list response to YoungDynListActivity. It switches the stateView between
 * content, empty and retry, and replaces mDatas with the returned LIST. When the SpringView
 * exists, onFinish ends its refresh or load-more animation.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DynListCallback extends HttpCallback<DetailModel> {
    final YoungDynListActivity activity;

    DynListCallback(YoungDynListActivity youngDynListActivity) {
        activity = youngDynListActivity;
    }

    @Override
    public void onSuccess(DetailModel model) {
        showDynList(model);
    }

    public void showDynList(DetailModel model) {
        activity.stateView.showContent();
        // The response is also rejected when its investor code differs from the activity's mCode,
        // so data for another investor is never shown.
        if (!"0".equals(model.getSTATUS()) || !activity.mCode.equals(model.getOBJECT().getInvestors().getInvestorsCode())) {
            activity.stateView.showEmpty();
            ToastUtils.showShort(activity, model.getMSG());
        } else {
            if (activity.mDatas.size() > 0) {
                activity.mDatas.clear();
            }
            activity.mDatas.addAll(model.getLIST());
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        activity.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (activity.springView != null) {
            activity.springView.onFinishFreshAndLoad();
        }
    }
}
