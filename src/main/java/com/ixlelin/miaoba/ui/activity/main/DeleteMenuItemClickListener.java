/*
 * Asks for confirmation before removing a saved device, warning that the next login will need
 * phone verification. The decision goes to DeviceDeleteClickListener or
 * DeviceDeleteCancelListener.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.widget.dialog.CustomDialog;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenu;
import com.ixlelin.miaoba.widget.swipemenulistview.SwipeMenuListView;

class DeleteMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final ProtectActivity protectActivity;

    DeleteMenuItemClickListener(ProtectActivity protectactivity) {
        protectActivity = protectactivity;
    }

    @Override
    public boolean onMenuItemClick(int i, SwipeMenu swipemenu, int j) {
        android.content.Context context = protectActivity;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("删除常用设备后再次登录需要验证你的手机号码,确认删除?");
        builder.setRelationShip(false);
        // The row position i goes to the confirm listener so it can find the device. The menu from
        // DeleteMenuCreator has one item, so j is not consulted here.
        builder.setPositiveButton("确定", new DeviceDeleteClickListener(this, i));
        builder.setNegativeButton("取消", new DeviceDeleteCancelListener(this));
        builder.create().show();
        return false;
    }
}
