/*
 * Opens VideoPlayActivity for a tapped video, passing the investor code of the mDatas entry at
 * that position. This holds only while the list shows mDatas in order, with no header rows
 * shifting the position.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VideoAllItemClickListener implements AdapterView.OnItemClickListener {
  final VideoAllActivity activity;
  
  VideoAllItemClickListener(VideoAllActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    intent.putExtra("code", activity.mDatas.get(position).getInvestorsCode());
    intent.setClass(activity, VideoPlayActivity.class);
    activity.startActivity(intent);
  }
}
