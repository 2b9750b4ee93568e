/*
 * Turns a tap on a chat row's swipe menu into a ChatListPresenter.deleteChat call with an action
 * code and the row position. The code depends on both the menu's view type and the tapped item
 * index, which must match the item order SwipeMenuBuilder uses for that view type.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenu;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuListView;

class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final ChatListPresenter presenter;

    MenuItemClickListener(ChatListPresenter chatListPresenter) {
        this.presenter = chatListPresenter;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu swipeMenu, int index) {
        // Codes used: "1" pin, "2" unpin, "3" mark read, "4" delete; for example view type 2 with
        // index 1 sends "3".
        if (swipeMenu.getViewType() == 3) {//置顶，标记已读，删除
            switch (index) {
                case 0://置顶
                    presenter.deleteChat("1", position);
                    break;
                case 1://标记已读
                    presenter.deleteChat("3", position);
                    break;
                case 2://删除
                    presenter.deleteChat("4", position);
                    break;
                default:
                    break;
            }
        } else if (swipeMenu.getViewType() == 2) {//取消置顶，标记已读，删除
            switch (index) {
                case 0://取消置顶
                    presenter.deleteChat("2", position);
                    break;
                case 1://标记已读
                    presenter.deleteChat("3", position);
                    break;
                case 2://删除
                    presenter.deleteChat("4", position);
                    break;
                default:
                    break;
            }
        } else if (swipeMenu.getViewType() == 1) {//置顶，删除
            // Two-item menus have no mark read entry, so index 1 means delete here, not mark read.
            switch (index) {
                case 0://置顶
                    presenter.deleteChat("1", position);
                    break;
                case 1://删除
                    presenter.deleteChat("4", position);
                    break;
                default:
                    break;
            }
        } else if (swipeMenu.getViewType() == 0) {//取消置顶，删除
            switch (index) {
                case 0://取消置顶
                    presenter.deleteChat("2", position);
                    break;
                case 1://删除
                    presenter.deleteChat("4", position);
                    break;
                default:
                    break;
            }
        }

        // Returns false for every tap, including unknown view types or indexes, which do nothing.
        return false;
    }
}
