/*
 * Handles the hot list response for DetailHotFragment and writes straight into its stateView,
 * mDatas, hotAdapter and springView. A STATUS of "0" with rows replaces the whole list. A STATUS
 * of "0" with no rows shows the empty view. Any other status shows retry and toasts the server
 * MSG.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.ShopModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Callback for the hot list request
 */
class HotDataCallback extends HttpCallback{
    final DetailHotFragment hotFragment;

    HotDataCallback(DetailHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast expects the response to have been parsed into a ShopModel; any other type
        // throws ClassCastException.
        showHotList((ShopModel) object);
    }

    public void showHotList(ShopModel object) {
        if ("0".equals(object.getSTATUS())) {
            if(object.getLIST().size()>0){
                hotFragment.stateView.showContent();
                //回调数据不为空
                hotFragment.mDatas.clear();
                hotFragment.mDatas.addAll((object.getLIST()));
                hotFragment.hotAdapter.notifyDataSetChanged();
            }else{
                hotFragment.stateView.showEmpty();
            }

        } else {
            hotFragment.stateView.showRetry();
            ToastUtils.showShort(hotFragment.getActivity(), object.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {
        hotFragment.stateView.showRetry();
    }

    @Override
    public void onFinish() {
        if (hotFragment.springView != null) {
            hotFragment.springView.onFinishFreshAndLoad();
        }
    }
}
