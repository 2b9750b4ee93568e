/*
 * Reports a tap on a depository row's up action to the adapter's itemClickListener, with the
 * adapter's position field and this row's bean, after a call labelled TradePositionUp.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.DepositoryModel;

class TradePositionUpClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;
    final DepositoryModel.LISTBean bean;

    TradePositionUpClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean listBean) {
        adapter = depositoryAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        com.c.a.b_2.H(adapter.mContext, "TradePositionUp");
        adapter.itemClickListener.onItemClick(adapter.position, bean);
    }
}
