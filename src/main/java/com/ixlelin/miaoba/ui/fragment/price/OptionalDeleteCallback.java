/*
 * Reports the server's reply to the cancel request sent by OptionalFragment.deleteListener. It
 * only shows toasts and never changes the list or reloads it.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class OptionalDeleteCallback extends HttpCallback<BaseModel> {
    final OptionalFragment fragment;

    OptionalDeleteCallback(OptionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // A STATUS of "0" counts as success and shows the fixed success toast. Any other status
        // shows the server's MSG text instead.
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.fragment.getActivity(), "删除成功");
            return;
        }
        ToastUtils.showShort(this.fragment.getActivity(), model.getMSG());
    }

    /**
     * Network failures show the busy-network toast, and the row removed before the request stays gone.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(this.fragment.getActivity(), "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
