/*
 * Action sheet item handler that ignores the clicked index and asks MineFragment to request camera
 * permission, leaving what follows to the fragment.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;

class MineSheetOptionTwoListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment mineFragment;

    MineSheetOptionTwoListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(int which) {
        mineFragment.requestCameraPermission();
    }
}
