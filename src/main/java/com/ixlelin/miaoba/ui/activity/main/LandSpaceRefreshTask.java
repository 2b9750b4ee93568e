/*
 * Self-rescheduling poll. Each run reloads detail data for detailId through the presenter, but
 * only inside the three listed time windows and on days other than Sunday ("周日"). It then posts
 * itself again 65 seconds later on the activity's static handler.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.ui.presenter.DetailPresenter;
import com.ixlelin.miaoba.utils.DateUtils;

class LandSpaceRefreshTask implements Runnable {
  final LandSpaceDetailActivity activity;

  LandSpaceRefreshTask(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void run()
  {
    if ((DateUtils.isInDate(DateUtils.format(System.currentTimeMillis(), "HH:mm:ss"), "09:30:00", "11:30:00")
            || DateUtils.isInDate(DateUtils.format(System.currentTimeMillis(), "HH:mm:ss"), "13:00:00", "15:00:00")
            || DateUtils.isInDate(DateUtils.format(System.currentTimeMillis(), "HH:mm:ss"), "18:00:00", "21:00:00"))
            && !"周日".equals(DateUtils.dayForWeek(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"))))
    {
      ((DetailPresenter)activity.mPresenter).loadDetailData(activity.detailId);
    }
    // Rescheduling sits outside the time check, so polling keeps ticking outside the windows until
    // the runnable is removed from the handler.
    LandSpaceDetailActivity.handler.postDelayed(this, 65000L);
  }
}
