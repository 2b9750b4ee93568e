/*
 * Handles the reply to a shop-list request for HotCommonFragment, writing results into the
 * fragment's shared mDatas list, adapter, state view and SpringView. onSuccess casts the model and
 * hands it to showShopList, a failure switches to the retry view, and onFinish always ends the
 * refresh or load animation when the SpringView exists.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.ShopModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class HotCommonCallback extends HttpCallback {
    final HotCommonFragment fragment;
    /**
     * Page number sent with the request, as a string; "1" means the first page, whose rows replace
     * the list instead of being appended.
     */
    final String requestType;

    HotCommonCallback(HotCommonFragment fragment, String requestType) {
        this.fragment=fragment;
        this.requestType=requestType;
    }


    @Override
    public void onSuccess(Object model) {
        showShopList((ShopModel)model);
    }

    @Override
    public void onFailure(int i, String msg) {
        fragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (fragment.springView != null) {
            fragment.springView.onFinishFreshAndLoad();
        }
    }

    public void showShopList(ShopModel model){
        // A STATUS other than "0" only shows the server message in a toast and leaves the rows and
        // state view as they were.
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size()>0) {
                fragment.stateView.showContent();
                if ("1".equals(requestType)) {
                    fragment.mDatas.clear();
                    fragment.mDatas.addAll(model.getLIST());
                } else {
                    fragment.mDatas.addAll(model.getLIST());
                }
                fragment.adapter.notifyDataSetChanged();
            } else if ("1".equals(requestType)) {
                // An empty first page shows the empty view; an empty later page keeps the rows.
                fragment.stateView.showEmpty();
            }
        }else{
            ToastUtils.showShort(fragment.getActivity(),model.getMSG());
        }
    }
}
