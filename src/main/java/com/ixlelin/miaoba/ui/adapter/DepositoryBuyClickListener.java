/*
 * Switches the trade screen to buying the tapped holding. After calling b_2.H with its tag, it
 * selects the buy tab with the stock's name and code and passes the same pair to the BuyFragment.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

class DepositoryBuyClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;

    final DepositoryModel.LISTBean bean;

    DepositoryBuyClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean lISTBean) {
        adapter = depositoryAdapter;
        bean = lISTBean;
    }

    @Override
    public void onClick(View view) {
        b_2.H(adapter.mContext, "TradePositionbuy");
        // The BuyFragment is taken as the first child fragment of tradeFragment, so the cast
        // depends on that child order. tradeFragment is non-null here because convert attaches
        // this listener only when it is set.
        adapter.tradeFragment.selectBuyTab(bean.getInvestorsName(), bean.getInvestorsCode());
        ((BuyFragment) adapter.tradeFragment.getChildFragmentManager().getFragments().get(0)).setStockInfo(bean.getInvestorsName(), bean.getInvestorsCode());
    }
}
