/*
 * Opens the detail screen for a held-stock row, sending the issuer's name, code and status; the
 * adapter's young flag picks YoungDetailActivity, and otherwise DetailsActivity opens.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.ui.model.HaveCodeModel;
import com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity;

class StrokeDetailClickListener implements View.OnClickListener {
    final HaveCodeAdapter adapter;
    final HaveCodeModel.LISTBean bean;

    StrokeDetailClickListener(HaveCodeAdapter haveCodeAdapter, HaveCodeModel.LISTBean listBean) {
        adapter = haveCodeAdapter;
        bean = listBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("name", bean.getInvestorsName());
        intent.putExtra("code", bean.getInvestorsCode());
        // The status travels under the key stats, so the receiving screen must read that key.
        intent.putExtra("stats", bean.getInvestorsStatus());

        // young is fixed when the adapter is constructed, so every row of one adapter opens the
        // same screen.
        if (adapter.young) {
            intent.setClass(adapter.mContext, YoungDetailActivity.class);
        } else {
            intent.setClass(adapter.mContext, DetailsActivity.class);
        }
        adapter.mContext.startActivity(intent);
    }
}
