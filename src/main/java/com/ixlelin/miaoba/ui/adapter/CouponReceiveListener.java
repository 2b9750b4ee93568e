/*
 * Sends the grab request for the coupon at the position captured when its row was bound, by
 * calling CouponAdapter.receiveCoupon.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

class CouponReceiveListener implements View.OnClickListener {
    final CouponAdapter adapter;
    final int position;

    CouponReceiveListener(CouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.receiveCoupon(this.position);
    }
}
