/*
 * Handles the join button of a group row by showing a confirmation dialog; the positive button
 * sends the join request through GroupJoinConfirmListener, and the negative one only dismisses the
 * dialog.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.GroupListHeadModel;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class GroupJoinClickListener implements View.OnClickListener {
    final GroupListAdapter adapter;
    final GroupListHeadModel.LISTBean bean;
    /**
     * Row index captured at bind time; the join callback later uses it to remove the joined group
     * from the adapter's list.
     */
    final int position;

    GroupJoinClickListener(GroupListAdapter groupListAdapter, GroupListHeadModel.LISTBean listBean, int pos) {
        adapter = groupListAdapter;
        bean = listBean;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context);
        builder.setMessage("确认加入群聊?");
        builder.setRelationShip(false);
        builder.setPositiveButton("确定", new GroupJoinConfirmListener(this));
        builder.setNegativeButton("取消", new DialogCancelListener(this));
        builder.create().show();
    }
}
