package com.ixlelin.miaoba.ui.fragment.tradeUi;

/**
 * Applies the quote like BuyPriceCallback, then stops the refresh icon.
 */
class RefreshAnimationCallback extends BuyPriceCallback {

  RefreshAnimationCallback(BuyFragment fragment) {
    super(fragment);
  }

  @Override public void onFinish() {
    if (fragment.imgRefresh != null) {
      fragment.imgRefresh.clearAnimation();
    }
  }
}
