/*
 * Opens DetailsActivity for the tapped holding, passing its investor name and code as the "name"
 * and "code" extras. Before that it calls b_2.H with its tag.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

class DepositoryDetailClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;

    final DepositoryModel.LISTBean bean;

    DepositoryDetailClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean lISTBean) {
        adapter = depositoryAdapter;
        bean = lISTBean;
    }

    @Override
    public void onClick(View view) {
        b_2.H(adapter.mContext, "TradePositionDetail");
        Intent intent = new Intent();
        intent.putExtra("name", bean.getInvestorsName());
        intent.putExtra("code", bean.getInvestorsCode());
        // The explicit target class is set on the same Intent that already carries the extras, and
        // the activity is started from the adapter's mContext.
        intent.setClass(adapter.mContext, DetailsActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
