/*
 * Handles a tap on an entry of the fragment's buyUseList by calling b_2.H with a one-based tag and
 * opening PreDetailActivity for that entry's goods id.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.PreDetailActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

class DoWhatMainClickListener implements View.OnClickListener {
	final InformationFragment fragment;

	int position;
	
	DoWhatMainClickListener(InformationFragment fragment,int position){
		this.fragment=fragment;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		b_2.H(fragment.getContext(), "DoWhatMain" + (position + 1));
		Intent intent = new Intent();
		//buyUseList中BuyUseListBean
		intent.putExtra("goodsId", ((MainInformationModel.OBJECTBean.BuyUseListBean) fragment
				.buyUseList.get(position)).getId());
		// 跳转到商品详情页
		intent.setClass(fragment.getActivity(), PreDetailActivity.class);
		fragment.startActivity(intent);
	}

}
