/*
 * Shows a highlight guide over the fragment's guide view, but only once the depository list holds
 * data, and stores a flag in preferences when it does. The guide draws its overlay on the hosting
 * activity.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.guideview.Guide;
import com.ixlelin.miaoba.widget.guideview.GuideBuilder;
import com.ixlelin.miaoba.widget.guideview.MutiComponent;

class DepositoryGuideRunnable implements Runnable {
  final DepositoryFragment fragment;

  DepositoryGuideRunnable(DepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // With an empty list nothing is shown and the preference flag is not written.
    if (fragment.mDatas.size() > 0) {
      PrefsUtils.INSTANCE.put("isDespository", "1");
      GuideBuilder builder = new GuideBuilder();
      // Alpha sets how dark the overlay is, while the corner and padding values shape the
      // highlighted box around the target view.
      builder.setTargetView(fragment.guideFragment)
          .setAlpha(170)
          .setHighTargetCorner(5)
          .setHighTargetPadding(10)
          .setOverlayTarget(false)
          .setOutsideTouchable(false);
      builder.setOnVisibilityChangedListener(new GuideVisibilityListener(this));
      builder.addComponent(new MutiComponent(true));
      Guide guide = builder.createGuide();
      // This is set before show() so that it is in effect when the guide is placed.
      guide.setShouldCheckLocInWindow(true);
      guide.show(fragment.getActivity());
    }
  }
}
