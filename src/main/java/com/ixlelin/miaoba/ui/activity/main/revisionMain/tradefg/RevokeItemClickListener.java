/*
 * Opens a confirmation dialog when a row of the revoke list is tapped, wiring one button to
 * DismissDialogListener and the other to RevokeConfirmListener with the tapped position.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class RevokeItemClickListener implements AdapterView.OnItemClickListener {
    final RevokeFragment fragment;

    RevokeItemClickListener(RevokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is read at mDatas index position - 1 (position 1 is index 0), and the dialog
        // opens only when that row's getSeckillStatus value is empty.
        if (StringUtils.isEmpty(this.fragment.mDatas.get(position - 1).getSeckillStatus())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this.fragment.getContext());
            builder.setMessage("确定要撤单吗");
            builder.setRelationShip(false);
            // The positive button carries the cancel label and only dismisses; the negative button
            // carries the confirm label and performs the revoke.
            builder.setPositiveButton("取消", new DismissDialogListener(this));
            builder.setNegativeButton("确定", new RevokeConfirmListener(this, position));
            builder.create().show();
        }
    }
}
