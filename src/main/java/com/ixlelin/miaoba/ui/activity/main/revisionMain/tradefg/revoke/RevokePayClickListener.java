/*
 * Opens MainOrderPayActivity for this row, passing the order id, the quantity as given, and a
 * total of quantity times price formatted by formatMoney.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.main.presale.MainOrderPayActivity;
import com.ixlelin.miaoba.ui.model.RevokeModel;

class RevokePayClickListener implements View.OnClickListener {
	final RevokeAdapter adapter;
	final RevokeModel.LISTBean bean;

	RevokePayClickListener(RevokeAdapter adapter, RevokeModel.LISTBean bean) {
		this.adapter = adapter;
		this.bean=bean;
	}

	@Override
	public void onClick(View p0) {
		Intent intent=new Intent();
		// E.g. orderNum "3" and orderPrice "2.5" give 7.5, sent as "7.50"; a value
		// Float.parseFloat cannot read throws here.
		String adjustment=RevokeAdapter.formatMoney(Float.parseFloat(bean.getOrderNum())
				*Float.parseFloat(bean.getOrderPrice()));
		intent.putExtra("total",adjustment);
		intent.putExtra("num",bean.getOrderNum());
		intent.putExtra("id",bean.getOrderId());
		intent.setClass(adapter.mContext,MainOrderPayActivity.class);
		adapter.mContext.startActivity(intent);
	}
}
