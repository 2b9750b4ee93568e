package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.presenter2.TradePresenter;

/**
 * A tapped holding becomes the product to buy: its name and code go to the header and a quote is
 * requested.
 */
class ContentItemClickListener implements AdapterView.OnItemClickListener {
  final BuyFragment fragment;

  ContentItemClickListener(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    DepositoryModel.LISTBean item = ((TradePresenter) fragment.mPresenter).mDatas.get(position);
    fragment.setStockInfo(item.getInvestorsName(), item.getInvestorsCode());
  }
}
