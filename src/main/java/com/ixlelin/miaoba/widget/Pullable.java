package com.ixlelin.miaoba.widget;

/**
 * Content of a {@link PullToRefreshLayout}: says when it can be pulled down (it shows its top)
 * or up (it shows its end).
 */
public interface Pullable {
    boolean canPullDown();

    boolean canPullUp();
}
