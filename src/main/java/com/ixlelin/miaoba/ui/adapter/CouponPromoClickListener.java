/*
 * Opens InformationWebViewActivity for a fixed page address, passing the same fixed heading as
 * both title extras. CouponAdapter attaches this listener to the type "7" coupon button, and the
 * extras are the same whichever row is clicked.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;

class CouponPromoClickListener implements View.OnClickListener {
    final CouponAdapter adapter;

    CouponPromoClickListener(CouponAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("roadlineThemeUrl", "http://m.shop.example/exchangeAction");
        intent.putExtra("roadlineTitle","月末狂欢，神券返场");
        intent.putExtra("roadlineThemeTitle","月末狂欢，神券返场");
        intent.setClass(adapter.context, InformationWebViewActivity.class);
        adapter.context.startActivity(intent);
    }
}
