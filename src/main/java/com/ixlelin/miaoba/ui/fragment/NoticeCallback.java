/*
 * Receives the notice list response and fills the fragment's scrolling notice bar: onSuccess casts
 * the result to MainNoticeModel for showNotice, which builds one line per notice, shows
 * main_notice_linear, and sets a SimpleMF factory on marqueeView before starting it. Failures are
 * ignored.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MainNoticeModel;
import com.ixlelin.miaoba.widget.marqueen.SimpleMF;

import java.util.ArrayList;
import java.util.List;

class NoticeCallback extends HttpCallback {
	final InformationFragment fragment;
	NoticeCallback(InformationFragment fragment){
	this.fragment=fragment;
	}
	
	@Override
	public void onSuccess(Object object) {
		MainNoticeModel noticeModel = (MainNoticeModel) object;
		showNotice(noticeModel);
	}
	
	public void showNotice(final MainNoticeModel noticeModel) {
		// Only status "0" with a non-empty list changes the view; otherwise the bar keeps its
		// current visibility.
		if ("0".equals(noticeModel.getSTATUS())) {
			if (noticeModel.getLIST().size() > 0) {
				fragment.main_notice_linear.setVisibility(View.VISIBLE);
				List<String> Infos = new ArrayList<String>();
				for (int i = 0; i < noticeModel.getLIST().size(); i++) {
					// Titles over 20 characters keep their first 20 followed by "... -" and the
					// date; shorter ones are joined to the date with "-".
					if (noticeModel.getLIST().get(i).getTitle().length() > 20) {
						Infos.add(noticeModel.getLIST().get(i).getTitle()
								.substring(0, 20)
								+ "... "
								+ "-"
								+ noticeModel.getLIST().get(i).getDateStr());
					} else {
						Infos.add(noticeModel.getLIST().get(i).getTitle() + "-"
								+ noticeModel.getLIST().get(i).getDateStr());
					}

				}

				SimpleMF<String> marqueeFactory1 = new SimpleMF<String>(
						fragment.getContext());
				marqueeFactory1.setData(Infos);
				fragment.marqueeView.setMarqueeFactory(marqueeFactory1);
				fragment.marqueeView.startFlipping();
				marqueeFactory1.setOnItemClickListener(new NoticeItemClickListener(this,noticeModel));
			}
		}
	}

	@Override
	public void onFailure(int code, String msg) {
	}

	@Override
	public void onFinish() {

	}
}
