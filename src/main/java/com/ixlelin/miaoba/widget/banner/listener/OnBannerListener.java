package com.ixlelin.miaoba.widget.banner.listener;

/**
 * Told which banner page was tapped (0-based, in the order of the images).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
