/*
 * Handles the cancel action on a depository row by opening a DesCancleDialog filled with that
 * row's investor code and held quantity. A dismiss listener is attached so the list refreshes once
 * the dialog closes.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.widget.dialog.DesCancleDialog;

class DepositoryCancelItemListener implements DepositoryAdapter.OnActionListener {
  final DepositoryFragment fragment;

  DepositoryCancelItemListener(DepositoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAction(int position, DepositoryModel.LISTBean item) {
    DesCancleDialog.Builder builder = new DesCancleDialog.Builder(fragment.getActivity());
    builder.setCode(item.getInvestorsCode())
        .setNum(item.getPossessNum())
        .setmListener(new DepositoryCancelDismissListener(this));
    builder.create().show();
  }
}
