/*
 * Handles one page of the video list for VideoAllActivity, with loadType "1" meaning refresh. A
 * STATUS of "0" shows content and replaces or extends mDatas. Empty pages show the empty state on
 * refresh, or a "reached the bottom" toast on load-more. Failures switch to the retry view, and
 * onFinish ends the SpringView animation.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.young.model.AllVideoModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class VideoAllCallback extends HttpCallback {
  final VideoAllActivity activity;
  
  // "1" means a refresh of the first page, anything else a load-more
  final String loadType;
  
  VideoAllCallback(VideoAllActivity activity, String loadType) {
    this.activity = activity;
    this.loadType = loadType;
  }
  
  @Override
  public void onFailure(int errorNo, String strMsg) {
    activity.stateView.showRetry();
  }
  
  @Override
  public void onFinish() {
    if (activity.springView != null)
      activity.springView.onFinishFreshAndLoad(); 
  }
  
  @Override
  public void onSuccess(Object t) {
    updateVideoList((AllVideoModel)t);
  }
  
  public void updateVideoList(AllVideoModel mVideo) {
    if ("0".equals(mVideo.getSTATUS())) {
      activity.stateView.showContent();
      if (mVideo.getLIST().size() > 0) {
        if ("1".equals(loadType))
          activity.mDatas.clear(); 
        activity.mDatas.addAll(mVideo.getLIST());
        activity.videoAdapter.notifyDataSetChanged();
      } else if ("1".equals(loadType)) {
        activity.stateView.showEmpty();
      } else {
        ToastUtils.showShort(activity, "到底啦~");
        // This undoes the increment made by VideoAllRefreshListener.onLoadmore, so the next
        // pull-up asks for the same page again.
        activity.pageIndex--;
      } 
    } else {
      // Any other STATUS only toasts the server message and leaves the current view state as it
      // was.
      ToastUtils.showShort(activity, mVideo.getMSG());
    } 
  }
}
