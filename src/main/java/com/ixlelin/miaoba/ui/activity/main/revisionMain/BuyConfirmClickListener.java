/*
 * Click handler that FeeCalculationCallback installs when the balance covers the order; once the
 * activity's phone-number check passes, it hides the confirm layout and head image and shows the
 * pay layout.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.c.a.b_2;

class BuyConfirmClickListener implements View.OnClickListener {

    final FeeCalculationCallback parent;

    BuyConfirmClickListener(FeeCalculationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        if (parent.activity.checkPhoneNumber()) {
            b_2.H(parent.activity.mContext, "DoWhatBuy");
            parent.activity.confirmLl.setVisibility(View.GONE);
            parent.activity.payLl.setVisibility(View.VISIBLE);
            parent.activity.headImg.setVisibility(View.GONE);
        }
    }
}
