package com.ixlelin.miaoba.widget.swipemenulistview;

/**
 * Fills the swipe menu of a row (menu.getViewType() is the row's adapter view type).
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
