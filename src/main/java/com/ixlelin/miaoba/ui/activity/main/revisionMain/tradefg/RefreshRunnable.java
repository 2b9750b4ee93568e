/*
 * Runnable that, when run, casts the BuyFragment's presenter to TradePresenter and asks it to
 * loadData again.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.ui.presenter2.TradePresenter;

class RefreshRunnable implements Runnable {
	final BuyFragment fragment;

	RefreshRunnable(BuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		((TradePresenter) fragment.presenter).loadData();
	}
}
