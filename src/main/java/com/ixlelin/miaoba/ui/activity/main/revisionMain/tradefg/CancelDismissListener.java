/*
 * Reloads the holdings list from page one through DepositoryFragment.refresh() once the cancel
 * dialog opened by ItemCancelListener is dismissed.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.widget.dialog.DesCancleDialog;

class CancelDismissListener implements DesCancleDialog.DismissListener {
    final ItemCancelListener cancelListener;

    CancelDismissListener(ItemCancelListener itemCancelListener) {
        this.cancelListener = itemCancelListener;
    }

    @Override
    public void dismissListener() {
        this.cancelListener.fragment.refresh();
    }
}
