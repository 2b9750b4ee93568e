/*
 * Receives the guide's shown and dismissed notifications for GuideRunnable; both callbacks are
 * empty, so neither event triggers any further action.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.widget.guideview.GuideBuilder;

class GuideVisibilityListener implements GuideBuilder.OnVisibilityChangedListener {
    final GuideRunnable runnable;

    GuideVisibilityListener(GuideRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
