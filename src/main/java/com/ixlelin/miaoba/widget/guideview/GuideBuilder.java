package com.ixlelin.miaoba.widget.guideview;

import android.view.View;

/**
 * Sets up a one-time guide: the view to point out, how dark the mask is (0-255), the corner and
 * padding of the highlighted hole, the hint component, and a listener for shown / dismissed.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 150;
    int corner;
    int padding;
    boolean overlayTarget;
    boolean outsideTouchable;
    MutiComponent component;
    OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /** true: the mask covers the target too (no hole). */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        return this;
    }

    /** true: touches outside pass to the screen below instead of closing the guide. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(MutiComponent component) {
        this.component = component;
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
