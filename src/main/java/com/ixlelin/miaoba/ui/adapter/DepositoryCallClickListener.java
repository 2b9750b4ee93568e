/*
 * Forwards a tap on a depository row to the adapter's actionListener, passing the adapter's
 * position field together with the bean captured for this row.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.DepositoryModel;

class DepositoryCallClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;
    final DepositoryModel.LISTBean bean;

    DepositoryCallClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean listBean) {
        adapter = depositoryAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onAction(adapter.position, bean);
    }
}
