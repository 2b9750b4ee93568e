/*
 * Handles a tap on a line of the notice marquee: after calling b_2.H with a fixed tag, it opens
 * NoticeScrollActivity with the tapped line's index and the whole notice list, reaching the
 * fragment through the NoticeCallback that created it.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.fragment.information.NoticeScrollActivity;
import com.ixlelin.miaoba.ui.model.MainNoticeModel;
import com.ixlelin.miaoba.widget.marqueen.MarqueeFactory;

import java.io.Serializable;

class NoticeItemClickListener implements MarqueeFactory.OnItemClickListener<TextView,String> {

	final NoticeCallback noticeCallback;
	
	final MainNoticeModel notice;
	
	NoticeItemClickListener(NoticeCallback noticeCallback,MainNoticeModel notice){
		this.noticeCallback=noticeCallback;
		this.notice=notice;
	}
	
	@Override
	public void onItemClickListener(MarqueeFactory.ViewHolder<TextView,String> holder) {
		b_2.H(noticeCallback.fragment.getContext(), "MainNotice");
		Intent intent = new Intent();
		// The index travels as a String, not an int, so reading it back needs getStringExtra.
		intent.putExtra("position", String.valueOf(holder.position));
		intent.putExtra("data", (Serializable) notice.getLIST());
		intent.setClass(noticeCallback.fragment.getActivity(), NoticeScrollActivity.class);
		noticeCallback.fragment.startActivity(intent);
	}

}
