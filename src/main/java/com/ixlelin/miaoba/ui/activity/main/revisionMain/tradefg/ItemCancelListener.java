/*
 * Adapter action callback for a holdings row. It opens a DesCancleDialog filled in with the row's
 * investor code and held quantity, and when the dialog is dismissed, CancelDismissListener reloads
 * the list from page one.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.widget.dialog.DesCancleDialog;

class ItemCancelListener implements DepositoryAdapter.OnActionListener {
    final DepositoryFragment fragment;

    ItemCancelListener(DepositoryFragment depositoryFragment) {
        this.fragment = depositoryFragment;
    }

    @Override
    public void onAction(int i, DepositoryModel.LISTBean bean) {
        DesCancleDialog.Builder builder = new DesCancleDialog.Builder(this.fragment.getActivity());
        builder.setCode(bean.getInvestorsCode()).setNum(bean.getPossessNum()).setmListener(new CancelDismissListener(this));
        builder.create().show();
    }
}
