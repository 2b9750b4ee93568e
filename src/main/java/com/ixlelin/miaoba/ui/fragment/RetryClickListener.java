/*
 * On a retry tap, shows the loading state and asks the presenter for page "1" again.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.ui.presenter2.InformationPresenter;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class RetryClickListener implements StateView.OnRetryClickListener {
	
	final InformationFragment fragment;
	
	RetryClickListener(InformationFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onRetryClick() {
		fragment.stateView.showLoading();
		// No refresh layout is passed here, unlike in RefreshListener.
		fragment.presenter.refreshData("1",
				"5", null);
	}

}
