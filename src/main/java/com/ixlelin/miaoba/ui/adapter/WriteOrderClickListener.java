/*
 * Opens WriteOrderActivity for a depository row with the issuer's name and code, the newest order
 * price, and the buyer order count as haveNum.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

class WriteOrderClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;
    final DepositoryModel.LISTBean bean;

    WriteOrderClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean listBean) {
        adapter = depositoryAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("name", bean.getInvestorsName());
        intent.putExtra("code", bean.getInvestorsCode());
        // Uses getNewOrderPrice and the buyer order count, whereas OfflineOrderClickListener sends
        // getPrice and "0", so the order screen receives this row's count instead of zero.
        intent.putExtra("price", bean.getNewOrderPrice());
        intent.putExtra("haveNum", bean.getBuyerOrderNum());
        intent.setClass(adapter.mContext, WriteOrderActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
