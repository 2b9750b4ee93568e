/*
 * Opens MainActivity from the adapter's context with the extra "isWebToPrice" set to "1". The red
 * coupon button gets this listener when the status is "0", and which row was clicked makes no
 * difference.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.MainActivity;

class CouponGoMainListener implements View.OnClickListener {
    final CouponAdapter adapter;

    CouponGoMainListener(CouponAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("isWebToPrice","1");
        intent.setClass(adapter.context, MainActivity.class);
        adapter.context.startActivity(intent);
    }
}
