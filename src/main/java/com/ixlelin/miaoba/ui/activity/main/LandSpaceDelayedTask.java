/*
 * A Runnable that takes LandSpaceDetailActivity's mActivity off the app-wide ActivityStack
 * whenever it is run.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.app.ActivityStack;

class LandSpaceDelayedTask implements Runnable {
  final LandSpaceDetailActivity activity;

  LandSpaceDelayedTask(LandSpaceDetailActivity landSpaceDetailActivity) {
    activity = landSpaceDetailActivity;
  }

  public void run()
  {
    ActivityStack.removeActivity(activity.mActivity);
  }
}
