/*
 * Opens SecondDetailActivity for the fragment's entry, passing its name and code as the extras
 * SecondDetailActivity reads in initData; the fragment must be attached so its context casts to an
 * Activity.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;

class LaunchDetailRunnable implements java.lang.Runnable {
  final CommonFragment fragment;

  LaunchDetailRunnable(CommonFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    Activity activity = (Activity) fragment.getContext();
    Intent intent = new Intent(activity, SecondDetailActivity.class);
    intent.putExtra("name", fragment.name);
    intent.putExtra("code", fragment.code);
    ActivityCompat.startActivity(activity, intent, null);
  }
}
