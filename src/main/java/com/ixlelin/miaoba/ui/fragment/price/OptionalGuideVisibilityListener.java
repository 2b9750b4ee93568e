/*
 * Passed to the guide builder in showGuide. Both callbacks are empty, so showing or dismissing the
 * guide changes nothing in the fragment.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import com.ixlelin.miaoba.widget.guideview.GuideBuilder;

class OptionalGuideVisibilityListener implements GuideBuilder.OnVisibilityChangedListener {
    final OptionalFragment fragment;

    OptionalGuideVisibilityListener(OptionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
    }
}
