/*
 * Click handler for the confirm button. It first validates the phone field, then hides the header
 * image and the confirm row. For a logged-in user it shows loading and submits a booking with the
 * goods id, phone text and note text, and BookingSubmitCallback handles the reply.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;

class ConfirmBookingClickListener implements View.OnClickListener {

    final YoungOrderPayActivity activity;

    ConfirmBookingClickListener(YoungOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validatePhone()) {
            activity.headImg.setVisibility(View.GONE);
            activity.confirmLl.setVisibility(View.GONE);
            if (MyApplication.getInstance().isLoggedIn()) {
                activity.showLoading();
                activity.addSubscription(ApiClients.mainApi.bookYoungGoods(activity.goodsId, "", activity.phone_ed.getText().toString(), activity.note.getText().toString(), "", ""), new BookingSubmitCallback(this));
            }
        }
    }
}
