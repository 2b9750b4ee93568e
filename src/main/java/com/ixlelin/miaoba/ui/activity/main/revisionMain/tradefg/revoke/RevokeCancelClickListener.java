package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import android.view.View;

import com.ixlelin.miaoba.ui.model.RevokeModel;

class RevokeCancelClickListener implements View.OnClickListener {
	final RevokeAdapter adapter;
	final RevokeModel.LISTBean bean;

	RevokeCancelClickListener(RevokeAdapter adapter, RevokeModel.LISTBean bean) {
		this.adapter = adapter;
		this.bean=bean;
	}

	@Override
	public void onClick(View p0) {
		// Hands this bean's index in the list and its order id to the fragment's
		// showRevokeConfirm.
		adapter.revokeFragment.showRevokeConfirm(adapter.mDatas.indexOf(bean),bean.getOrderId());
	}
}
