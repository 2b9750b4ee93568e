/*
 * Switches the trade screen to selling the tapped holding. After calling b_2.H with its tag, it
 * selects the sell tab and updates the SellFragment with the stock's name, code and buyer order
 * count.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.fragment.tradeUi.SellFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;

class DepositorySellClickListener implements View.OnClickListener {
    final DepositoryAdapter adapter;

    final DepositoryModel.LISTBean bean;

    DepositorySellClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean lISTBean) {
        adapter = depositoryAdapter;
        bean = lISTBean;
    }

    @Override
    public void onClick(View view) {
        b_2.H(adapter.mContext, "TradePositionSell");
        // The SellFragment is expected as the second child fragment (index 1). The same three
        // values go both to the tab switch and to the fragment.
        adapter.tradeFragment.selectSellTab(bean.getInvestorsName(), bean.getInvestorsCode(), bean.getBuyerOrderNum());
        ((SellFragment) adapter.tradeFragment.getChildFragmentManager().getFragments().get(1)).updateStockInfo(bean.getInvestorsName(), bean.getInvestorsCode(), bean.getBuyerOrderNum());
    }
}
