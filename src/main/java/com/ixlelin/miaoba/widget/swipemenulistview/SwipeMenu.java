package com.ixlelin.miaoba.widget.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu items of one row, built by the creator for the row's adapter view type.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();
    private final int viewType;

    SwipeMenu(int viewType) {
        this.viewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public int getViewType() {
        return viewType;
    }
}
