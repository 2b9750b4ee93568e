/*
 * Handles a tap on the new-user gift banner: it calls b_2.H with a fixed tag and opens
 * InformationWebViewActivity with the gift's URL, title and image plus a fixed theme title.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

class GiftClickListener implements View.OnClickListener {

	final InformationFragment fragment;
	
	final MainInformationModel.OBJECTBean.GiftBean gift;
	
	GiftClickListener(InformationFragment fragment,MainInformationModel.OBJECTBean.GiftBean gift){
		this.fragment=fragment;
		this.gift=gift;
	}
	
	@Override
	public void onClick(View v) {
		b_2.H(fragment.getContext(), "MainBord");
		Intent intent = new Intent();
		intent.putExtra("roadlineThemeUrl", gift.getFtpurl());
		// The null check runs first, so a gift with no URL skips the contains call; only a URL
		// with a "userid=" parameter adds the isBack flag of 1.
		if (gift.getFtpurl() != null && gift.getFtpurl().contains("userid=")) {
			intent.putExtra("isBack", 1);
		}
		intent.putExtra("roadlineTitle", gift.getTitle());
		intent.putExtra("roadlineImgUrl", gift.getImageUrl());
		intent.putExtra("roadlineThemeTitle", "新手礼");
		intent.setClass(fragment.getActivity(), InformationWebViewActivity.class);
		fragment.startActivity(intent);
	}

}
