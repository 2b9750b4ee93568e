/*
 * Opens DetailsActivity for the booked investor. It passes the investor's name and booking
 * investor id as the "name" and "code" extras, taken from the model captured when the listener was
 * bound.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.model.BookDetailModel;

/**
 * 点击投资人详情
 */
class InvestorDetailClickListener implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;
    final BookDetailModel model;

    InvestorDetailClickListener(OrderDetailLoadCallback orderDetailLoadCallback, BookDetailModel bookDetailModel) {
        this.loadCallback = orderDetailLoadCallback;
        this.model = bookDetailModel;
    }

    public void onClick(View p2) {
        Intent intent = new Intent();

        intent.putExtra("name", this.model.getOBJECT().getInvestorsName());

        // EvaluateClickListener2 sends this same id under the "code" key.
        intent.putExtra("code", this.model.getOBJECT().getBookingInvestorsId());
        intent.setClass(this.loadCallback.activity, DetailsActivity.class);

        this.loadCallback.activity.startActivity(intent);
    }
}
