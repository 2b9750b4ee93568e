/*
 * Click adapter built on Butter Knife's DebouncingOnClickListener: a click that passes its
 * debounce reaches doClick, which hands the clicked View to the held AboutActivity's onClick.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder aboutBinder;
  final AboutActivity aboutActivity;
  AboutClickListener(AboutActivity$$ViewBinder  activityAboutViewBinder,AboutActivity  activityAbout) {
  this.aboutBinder = activityAboutViewBinder;
  this.aboutActivity = activityAbout; }
  @Override public void doClick(View view) {
    aboutActivity.onClick(view);
  }
}
