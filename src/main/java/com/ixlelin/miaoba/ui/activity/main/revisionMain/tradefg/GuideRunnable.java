/*
 * Shows a guide overlay that highlights the depository fragment's guideFragment view, built with
 * GuideBuilder plus a MutiComponent, and records an "isDespository" flag in preferences when it
 * does.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.widget.guideview.Guide;
import com.ixlelin.miaoba.widget.guideview.GuideBuilder;
import com.ixlelin.miaoba.widget.guideview.MutiComponent;

class GuideRunnable implements Runnable {
    final DepositoryFragment fragment;

    GuideRunnable(DepositoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With an empty mDatas nothing happens, and the preference flag is left unset.
        if (this.fragment.mDatas.size() > 0) {
            // The flag is written before the guide is built and shown, so it is stored even if a
            // later step throws.
            PrefsUtils.INSTANCE.put("isDespository", "1");
            GuideBuilder guideBuilder = new GuideBuilder();
            guideBuilder.setTargetView(this.fragment.guideFragment).setAlpha(170).setHighTargetCorner(5).setHighTargetPadding(10).setOverlayTarget(false).setOutsideTouchable(false);
            guideBuilder.setOnVisibilityChangedListener(new GuideVisibilityListener(this));
            guideBuilder.addComponent(new MutiComponent(true));
            Guide guide = guideBuilder.createGuide();
            guide.setShouldCheckLocInWindow(true);
            guide.show(this.fragment.getActivity());
        }
    }
}
