package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter;

/**
 * Reloads the holdings list a moment after the buy page resumes.
 */
class DelayedRefreshTask implements Runnable {
  final BuyFragment fragment;

  DelayedRefreshTask(BuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    if (fragment.isAdded()) {
      ((TradePresenter) fragment.mPresenter).loadData();
    }
  }
}
