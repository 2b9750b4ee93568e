/*
 * Opens SetRedActivity for a depository row, passing its code, its buyer order count as haveNum,
 * its avatar path and its name, with isChatGroup set to "0".
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.redpacket.SetRedActivity;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

class TradePositionRedClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;
    final DepositoryModel.LISTBean bean;

    TradePositionRedClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean listBean) {
        adapter = depositoryAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        // Runs before the intent is built, with the adapter context and the label
        // TradePositionRed.
        com.c.a.b_2.H(adapter.mContext, "TradePositionRed");
        Intent intent = new Intent();
        intent.putExtra("code", bean.getInvestorsCode());
        intent.putExtra("haveNum", bean.getBuyerOrderNum());
        intent.putExtra("head", bean.getInvestorsAvatar());
        intent.putExtra("name", bean.getInvestorsName());
        // The string "0" is passed rather than a boolean, so the receiver must read it as a string
        // extra.
        intent.putExtra("isChatGroup", "0");
        intent.setClass(adapter.mContext, SetRedActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
