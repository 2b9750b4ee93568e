/*
 * Handles the reply to a coupon grab request for one list position. When STATUS is "0", it sets
 * that coupon's status to "3", so the next bind shows the received stamp and hides the button. It
 * then refreshes the list and shows a success toast. Any other STATUS shows the server's MSG
 * instead.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CouponReceiveCallback extends HttpCallback<BaseModel> {
    final CouponAdapter adapter;
    final int position;

    CouponReceiveCallback(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseModel data) {
        // The entry must be updated before notifyDataSetChanged, because the refresh rebinds rows
        // from the list.
        if ("0".equals(data.getSTATUS())) {
            this.adapter.coupons.get(this.position).setCouponStatus("3");
            this.adapter.notifyDataSetChanged();
            ToastUtils.showShort(this.adapter.context, "领取成功");
        } else {
            ToastUtils.showShort(this.adapter.context, data.getMSG());
        }

    }

    /**
     * Failures show the busy-network toast and the coupon keeps its status.
     */
    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(this.adapter.context, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
