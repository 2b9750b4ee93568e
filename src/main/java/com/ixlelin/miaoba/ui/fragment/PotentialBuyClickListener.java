/*
 * Handles a tap on the buy button of an entry in the fragment's potentialList: after calling b_2.H
 * with a one-based tag, it opens BuyActivity with the entry's investor name, code and price and
 * two marker extras.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity;

class PotentialBuyClickListener implements View.OnClickListener {
	final InformationFragment fragment;
	
	int position;
	
	PotentialBuyClickListener(InformationFragment fragment,int position){
		this.fragment=fragment;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		b_2.H(fragment.getContext(), "PotentialBuy" + (position +
						1));
		Intent intent = new Intent();
		//list中PotentialBean
		intent.putExtra("name", fragment.potentialList.get(position)
				.getInvestorsName());
		intent.putExtra("code", fragment.potentialList.get(position)
				.getInvestorsCode());
		intent.putExtra("price", fragment.potentialList.get(position)
				.getPrice());
		// For position 0 this marker reads "Potential1"; "isDetailsActivity" is always the string
		// "1".
		intent.putExtra("Potential", "Potential" + (position + 1));
		intent.putExtra("isDetailsActivity", "1");
		intent.setClass(fragment.getActivity(), BuyActivity.class);
		fragment.startActivity(intent);
	}
}
