/*
 * Handles a tap on the buy button of an entry in the fragment's buyUseList: after calling b_2.H
 * with a one-based tag, it opens BuyActivity with that entry's investor name, code and seconds
 * plus two marker extras.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

class DoWhatMainBuyClickListener implements View.OnClickListener {
	final InformationFragment fragment;
	
	int position;
	
	DoWhatMainBuyClickListener(InformationFragment fragment,int position){
		this.fragment=fragment;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		b_2.H(fragment.getContext(), "DoWhatMainBuy" + (position +
						1));
		Intent intent = new Intent();
		//buyUseList中BuyUseListBean
		intent.putExtra("name", ((MainInformationModel.OBJECTBean.BuyUseListBean) fragment
				.buyUseList.get(position)).getInvestorsName());
		intent.putExtra("code", ((MainInformationModel.OBJECTBean.BuyUseListBean) fragment
				.buyUseList.get(position)).getInvestorsCode());
		intent.putExtra("time", ((MainInformationModel.OBJECTBean.BuyUseListBean) fragment
				.buyUseList.get(position)).getSeconds());
		// For position 2 this marker reads "DoWhatMainToBuy3".
		intent.putExtra("DoWhatMainToBuy", "DoWhatMainToBuy" + (position + 1));
		intent.putExtra("isDetailsActivity", "1");
		intent.setClass(fragment.getActivity(), BuyActivity.class);
		fragment.startActivity(intent);
	}
}
