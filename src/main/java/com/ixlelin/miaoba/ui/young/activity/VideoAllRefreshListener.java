/*
 * SpringView pull handlers for the video list. A pull-up advances pageIndex and requests that
 * page, and a pull-down resets to page 1; the page number goes to sendRequest as a string.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class VideoAllRefreshListener implements SpringView.OnFreshListener {
  final VideoAllActivity activity;
  
  VideoAllRefreshListener(VideoAllActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onLoadmore() {
    // VideoAllCallback steps this back when the page comes back empty.
    activity.pageIndex++;
    activity.sendRequest(String.valueOf(activity.pageIndex));
  }
  
  @Override
  public void onRefresh() {
    activity.pageIndex = 1;
    activity.sendRequest(String.valueOf(activity.pageIndex));
  }
}
