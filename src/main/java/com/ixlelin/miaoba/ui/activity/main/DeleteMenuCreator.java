/*
 * Builds the swipe menu for device rows in ProtectActivity, with a single delete item.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixlelin.miaoba.utils.DensityUtil;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenu;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuCreator;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuItem;

class DeleteMenuCreator implements SwipeMenuCreator {
    final ProtectActivity protectActivity;

    DeleteMenuCreator(ProtectActivity protectactivity) {
        protectActivity = protectactivity;
    }

    @Override
    public void create(SwipeMenu swipemenu) {
        SwipeMenuItem swipemenuitem = new SwipeMenuItem(protectActivity);
        // Red background, 50 dp wide converted to pixels for the activity's display density, and a
        // white title of size 13.
        swipemenuitem.setBackground(new ColorDrawable(Color.rgb(255, 45, 65)));
        swipemenuitem.setWidth(DensityUtil.dip2px(protectActivity, 50F));
        swipemenuitem.setTitle("删除");
        swipemenuitem.setTitleSize(13);
        swipemenuitem.setTitleColor(Color.WHITE);
        swipemenu.addMenuItem(swipemenuitem);
    }
}
