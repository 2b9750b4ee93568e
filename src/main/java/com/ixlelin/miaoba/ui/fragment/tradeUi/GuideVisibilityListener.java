/*
 * Receives show and dismiss callbacks for the depository guide. Both bodies are empty, so a change
 * in the guide's visibility starts no further work.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.widget.guideview.GuideBuilder;

class GuideVisibilityListener implements GuideBuilder.OnVisibilityChangedListener {
  final DepositoryGuideRunnable guideRunnable;

  GuideVisibilityListener(DepositoryGuideRunnable guideRunnable) {
    this.guideRunnable = guideRunnable;
  }

  @Override public void onShown() {
  }

  @Override public void onDismiss() {
  }
}
