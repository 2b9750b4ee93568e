/*
 * Builds the swipe menu for each chat row from its view type: types 0 and 1 get two items, types 2
 * and 3 get three. Each menu puts the pin or unpin item first and delete last, with mark read
 * between them when present, because MenuItemClickListener reads the tapped index in that same
 * order. Every item has a white title of size 15.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ixlelin.miaoba.utils.DensityUtil;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenu;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuCreator;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuItem;

class SwipeMenuBuilder implements SwipeMenuCreator {
    final ChatListPresenter presenter;

    SwipeMenuBuilder(ChatListPresenter chatListPresenter) {
        this.presenter = chatListPresenter;
    }

    @Override
    public void create(SwipeMenu swipeMenu) {
        // View types 0 and 2 carry unpin, 1 and 3 carry pin; any other type gets no items.
        switch (swipeMenu.getViewType()) {
            case 0://取消置顶，删除
                buildCancelTopDeleteMenu(swipeMenu);
                break;
            case 1://置顶，删除
                buildTopDeleteMenu(swipeMenu);
                break;
            case 2://取消置顶，标记已读，删除
                buildCancelTopReadDeleteMenu(swipeMenu);
                break;
            case 3://置顶，标记已读，删除
                buildTopReadDeleteMenu(swipeMenu);
                break;
            default:
                break;
        }
    }

    /**
     * 置顶，标记已读，删除
     */
    private void buildTopReadDeleteMenu(SwipeMenu menu) {
        SwipeMenuItem topMeuItem = new SwipeMenuItem(presenter.mContext);
        // Grey background for pin; the same colour marks unpin in the other menus.
        topMeuItem.setBackground(new ColorDrawable(Color.rgb(0xCC, 0xCC, 0xCC)));
        // Widths are 66 dp for two-character titles and 96 dp for four-character ones, passed
        // through DensityUtil.dip2px with the presenter's context.
        topMeuItem.setWidth(DensityUtil.dip2px(presenter.mContext, 66));
        topMeuItem.setTitle("置顶");
        topMeuItem.setTitleSize(15);
        topMeuItem.setTitleColor(Color.WHITE);
        // Added first, so MenuItemClickListener sees it as index 0.
        menu.addMenuItem(topMeuItem);
        SwipeMenuItem readMenuItem = new SwipeMenuItem(presenter.mContext);
        readMenuItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x95, 0x00)));
        readMenuItem.setWidth(DensityUtil.dip2px(presenter.mContext, 96));
        readMenuItem.setTitle("标记已读");
        readMenuItem.setTitleSize(15);
        readMenuItem.setTitleColor(Color.WHITE);
        // Index 1, the mark read action.
        menu.addMenuItem(readMenuItem);

        SwipeMenuItem delete = new SwipeMenuItem(presenter.mContext);
        // Red background for delete, shared by all four menus.
        delete.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x2D, 0x41)));
        delete.setWidth(DensityUtil.dip2px(presenter.mContext, 66));
        delete.setTitle("删除");
        delete.setTitleSize(15);
        delete.setTitleColor(Color.WHITE);
        // Index 2: delete is always the last item.
        menu.addMenuItem(delete);
    }

    /**
     * 取消置顶，标记已读，删除
     */
    private void buildCancelTopReadDeleteMenu(SwipeMenu menu) {
        SwipeMenuItem topMeuItem = new SwipeMenuItem(presenter.mContext);
        topMeuItem.setBackground(new ColorDrawable(Color.rgb(0xCC, 0xCC, 0xCC)));
        // Unpin needs 96 dp because its title has four characters, against 66 for pin.
        topMeuItem.setWidth(DensityUtil.dip2px(presenter.mContext, 96));
        topMeuItem.setTitle("取消置顶");
        topMeuItem.setTitleSize(15);
        topMeuItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(topMeuItem);
        SwipeMenuItem readMenuItem = new SwipeMenuItem(presenter.mContext);
        readMenuItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x95, 0x00)));
        readMenuItem.setWidth(DensityUtil.dip2px(presenter.mContext, 96));
        readMenuItem.setTitle("标记已读");
        readMenuItem.setTitleSize(15);
        readMenuItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(readMenuItem);
        SwipeMenuItem deleteMenu = new SwipeMenuItem(presenter.mContext);
        deleteMenu.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x2D, 0x41)));
        deleteMenu.setWidth(DensityUtil.dip2px(presenter.mContext, 66));
        deleteMenu.setTitle("删除");
        deleteMenu.setTitleSize(15);
        deleteMenu.setTitleColor(Color.WHITE);
        // Same three-slot order as the pin menu, so indexes 0, 1 and 2 mean unpin, mark read and
        // delete.
        menu.addMenuItem(deleteMenu);


    }

    /**
     * 置顶，删除
     */
    private void buildTopDeleteMenu(SwipeMenu menu) {
        //置顶，删除
        SwipeMenuItem topMeuItem = new SwipeMenuItem(presenter.mContext);
        topMeuItem.setBackground(new ColorDrawable(Color.rgb(0xCC, 0xCC, 0xCC)));
        topMeuItem.setWidth(DensityUtil.dip2px(presenter.mContext, 66));
        topMeuItem.setTitle("置顶");
        topMeuItem.setTitleSize(15);
        topMeuItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(topMeuItem);

        // With no mark read item, delete moves up to index 1.
        SwipeMenuItem deleteMenu = new SwipeMenuItem(presenter.mContext);
        deleteMenu.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x2D, 0x41)));
        deleteMenu.setWidth(DensityUtil.dip2px(presenter.mContext, 66));
        deleteMenu.setTitle("删除");
        deleteMenu.setTitleSize(15);
        deleteMenu.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteMenu);
    }

    /**
     * 取消置顶、删除
     */
    private void buildCancelTopDeleteMenu(SwipeMenu menu) {
        SwipeMenuItem topMeuItem = new SwipeMenuItem(presenter.mContext);
        topMeuItem.setBackground(new ColorDrawable(Color.rgb(0xCC, 0xCC, 0xCC)));
        // Unpin comes first at 96 dp, then delete at 66 dp, so index 0 is unpin and index 1 is
        // delete.
        topMeuItem.setWidth(DensityUtil.dip2px(presenter.mContext, 96));
        topMeuItem.setTitle("取消置顶");
        topMeuItem.setTitleSize(15);
        topMeuItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(topMeuItem);

        SwipeMenuItem deleteMenu = new SwipeMenuItem(presenter.mContext);
        deleteMenu.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x2D, 0x41)));
        deleteMenu.setWidth(DensityUtil.dip2px(presenter.mContext, 66));
        deleteMenu.setTitle("删除");
        deleteMenu.setTitleSize(15);
        deleteMenu.setTitleColor(Color.WHITE);
        // Two items only, matching the two-case switch for view type 0 in MenuItemClickListener.
        menu.addMenuItem(deleteMenu);

    }
}
