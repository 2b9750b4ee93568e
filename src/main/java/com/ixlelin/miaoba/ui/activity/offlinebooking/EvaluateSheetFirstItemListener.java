/*
 * Action-sheet item listener that ignores the clicked index and calls the first-item handler on
 * the OrderEvaluateActivity it reaches through its owning ImageItemClickListener.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;

/**
 * 照片选择弹出框第一项点击监听器
 */
class EvaluateSheetFirstItemListener implements ActionSheetDialog.OnSheetItemClickListener {
    final ImageItemClickListener owner;

    EvaluateSheetFirstItemListener(ImageItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int which) {
        owner.activity.handleFirstSheetItem();
    }
}
