/*
 * Requests data from the fragment's presenter when its list is pulled down or scrolled to the end,
 * tracking the page in fragment.pageIndex.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.ui.presenter2.InformationPresenter;
import com.ixlelin.miaoba.widget.refresh.PullDownRefreshLayout;

class RefreshListener implements PullDownRefreshLayout.OnRefreshListener {

	final InformationFragment fragment;
	
	RefreshListener(InformationFragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onRefresh(PullDownRefreshLayout l) {
		fragment.pageIndex = 1;
		fragment.presenter.refreshData("1", "5", l);
	}

	@Override
	public void onLoadMore(PullDownRefreshLayout l) {
		// Incrementing first means a load after page 1 asks for "2"; a pull-down resets the page
		// to 1.
		fragment.pageIndex++;
		fragment.presenter.refreshData(
				String.valueOf(fragment.pageIndex), "5", l);
	}

}
