/*
 * Same flow as BuyConfirmClickListener but holding OrderPayActivity directly: if checkPhoneNumber
 * passes, the confirm layout and head image are hidden and the pay layout is shown.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.c.a.b_2;

class ConfirmBuyClickListener implements View.OnClickListener {

    final OrderPayActivity activity;

    ConfirmBuyClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkPhoneNumber()) {
            b_2.H(activity.mContext, "DoWhatBuy");
            activity.confirmLl.setVisibility(View.GONE);
            activity.payLl.setVisibility(View.VISIBLE);
            activity.headImg.setVisibility(View.GONE);
        }
    }
}
