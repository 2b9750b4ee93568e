/*
 * Retry handler for the video list's state view, which VideoAllCallback switches to retry after a
 * failed request. It shows loading before requesting the list again.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class VideoAllRetryListener implements StateView.OnRetryClickListener {
  final VideoAllActivity activity;
  
  VideoAllRetryListener(VideoAllActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onRetryClick() {
    activity.stateView.showLoading();
    // Reloads from the first page.
    activity.pageIndex = 1;
    activity.sendRequest(String.valueOf(activity.pageIndex));
  }
}
