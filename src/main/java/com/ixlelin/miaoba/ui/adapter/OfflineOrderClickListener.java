/*
 * Opens WriteOrderActivity for a held-stock row, passing the issuer's name, code and price with
 * haveNum fixed at the string "0". WriteOrderClickListener differs here, as it passes the buyer
 * order count.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;

class OfflineOrderClickListener implements View.OnClickListener {
    final HaveCodeAdapter adapter;
    final HaveCodeModel.LISTBean bean;

    OfflineOrderClickListener(HaveCodeAdapter haveCodeAdapter, HaveCodeModel.LISTBean listBean) {
        adapter = haveCodeAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent();
        intent1.putExtra("name", bean.getInvestorsName());
        intent1.putExtra("code", bean.getInvestorsCode());
        intent1.putExtra("price", bean.getPrice());
        // Sent as a String, so the receiving screen must read it as a string extra.
        intent1.putExtra("haveNum", "0");
        intent1.setClass(adapter.mContext, WriteOrderActivity.class);
        adapter.mContext.startActivity(intent1);
    }
}
