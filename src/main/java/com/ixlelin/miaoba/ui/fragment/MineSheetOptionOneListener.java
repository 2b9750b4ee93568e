/*
 * Action sheet item handler that ignores the clicked index and asks MineFragment to request
 * storage permission, leaving what follows to the fragment.
 */
package com.ixlelin.miaoba.ui.fragment;

import com.ixlelin.miaoba.widget.dialog.ActionSheetDialog;

class MineSheetOptionOneListener implements ActionSheetDialog.OnSheetItemClickListener {
    final MineFragment mineFragment;

    MineSheetOptionOneListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(int which) {
        mineFragment.requestStoragePermission();
    }
}
