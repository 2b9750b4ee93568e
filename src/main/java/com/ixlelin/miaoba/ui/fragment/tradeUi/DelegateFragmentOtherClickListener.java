/*
 * Sends a second bound control's clicks to DelegateFragment.onClick(View), with the view passed
 * through. The debouncing base class drops quick repeat taps, so the fragment sees at most one
 * click per burst.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DelegateFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DelegateFragment$$ViewBinder;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegateFragmentOtherClickListener extends DebouncingOnClickListener {
  final DelegateFragment$$ViewBinder binder;
  final DelegateFragment fragment;

  DelegateFragmentOtherClickListener(DelegateFragment$$ViewBinder binder, DelegateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
