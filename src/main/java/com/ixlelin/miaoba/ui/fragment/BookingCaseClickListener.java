/*
 * Handles a tap on the booking case entry at a given position: it calls b_2.H with a one-based
 * tag, then opens DoWhatActivity carrying that case's id, read from the fragment's
 * bookingCaseList.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.DoWhatActivity;
import com.ixlelin.miaoba.ui.model.MainInformationModel;

class BookingCaseClickListener implements View.OnClickListener {

	final InformationFragment fragment;
	
	int position;
	
	BookingCaseClickListener(InformationFragment fragment,int position){
		this.fragment=fragment;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		// The tag is one-based, so position 0 gives "TiYangImg1".
		b_2.H(fragment.getContext(), "TiYangImg" + (position + 1));
		Intent intent = new Intent();
		intent.putExtra("caseId", ((MainInformationModel.OBJECTBean.BookingCaseBean) fragment
				.bookingCaseList.get(position)).getId());
		intent.setClass(fragment.getActivity(), DoWhatActivity.class);
		fragment.startActivity(intent);
	}

}
