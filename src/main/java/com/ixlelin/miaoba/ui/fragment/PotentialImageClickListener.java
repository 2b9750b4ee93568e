/*
 * Handles a tap on an image in the potential list: after calling b_2.H with a one-based tag, it
 * opens PotentialDetailActivity with the fragment's whole potentialList and the tapped position.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.PotentialDetailActivity;

import java.io.Serializable;

class PotentialImageClickListener implements View.OnClickListener {
	final InformationFragment fragment;
	
	int position;
	
	PotentialImageClickListener(InformationFragment fragment,int position){
		this.fragment=fragment;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		b_2.H(fragment.getContext(), "PotentialImg" + (position +
						1));
		Intent intent = new Intent();
		// The cast to Serializable throws at tap time if the runtime list type is not
		// serializable.
		intent.putExtra("list", (Serializable) fragment.potentialList);
		intent.putExtra("pos", position);
		intent.setClass(fragment.getActivity(), PotentialDetailActivity.class);
		fragment.startActivity(intent);
	}
}
